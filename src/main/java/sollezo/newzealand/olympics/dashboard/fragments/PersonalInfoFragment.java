/*
 * Shows the signed-in person's header screen: a profile photo, full name and a three-column grid
 * of header tiles fetched from the web service. onViewCreated wires the back and photo buttons,
 * builds the request and enqueues it. The callback then fills the views and writes the resource
 * id, full name and full-size image URL into PreferenceManager. The shared bundle field carries
 * the image URL to PersonalProfileFragment, which also reads the "screenName" preference that this
 * screen stores.
 */
package sollezo.newzealand.olympics.dashboard.fragments;

import android.app.Fragment;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.andexert.library.RippleView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

import sollezo.newzealand.olympics.R;
import sollezo.newzealand.olympics.api.IWebServices;
import sollezo.newzealand.olympics.base.BaseActivity;
import sollezo.newzealand.olympics.dashboard.DashBoardActivity;
import sollezo.newzealand.olympics.dashboard.adapters.GetPersonalHeadersAdapter;
import sollezo.newzealand.olympics.domainmodels.requestmodel.GetPersonalDataCommon;
import sollezo.newzealand.olympics.domainmodels.responsemodel.GetPersonalHeaderDetails.GetPersonalHeaderDetails;
import sollezo.newzealand.olympics.domainmodels.responsemodel.GetPersonalHeaderDetails.LstPersonalHeader;
import sollezo.newzealand.olympics.services.ApiService;
import sollezo.newzealand.olympics.utility.PreferenceManager;
import sollezo.newzealand.olympics.utility.Tools;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The view fields are bound in onViewCreated before the request is enqueued, because the
 * asynchronous callback reads them.
 */
public class PersonalInfoFragment extends Fragment {
    IWebServices iWebServices;
    Toolbar toolbar;
    RecyclerView relGetPersonalHeadersDetails;
    ImageView profileImage;
    /**
     * Arguments for PersonalProfileFragment, created once per view and filled in two steps: the
     * stored screen name at setup and the image URL when the response arrives. A tap before the
     * response therefore passes no image URL.
     */
    Bundle bundle;
    RippleView rippleProfile;
    LinearLayout layout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_personal_info_3,container,false);
    }
    @Override
    public void onViewCreated(final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        toolbar = (Toolbar)view.findViewById(R.id.toolbar);
        profileImage = (ImageView) view.findViewById(R.id.civ_profile);
        rippleProfile = (RippleView)view.findViewById(R.id.ripple_profile);
        layout = (LinearLayout)view.findViewById(R.id.topView);
        // Pushes the whole top view down by the status bar height so the toolbar starts below it.
        // The padding is zero if the system dimension is not found.
        layout.setPadding(0,getStatusBarHeight(),0,0);
        Tools.setAfterRippleClick((RippleView) toolbar.findViewById(R.id.backButton), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getActivity returns null once the fragment is detached, hence the check; the
                // cast requires the host to be a BaseActivity.
                if (getActivity() != null) {
                    ((BaseActivity) getActivity()).callBackPressed();
                }
            }
        });
        // Defaults to false when the fragment was opened without arguments. The value selects
        // team-member mode both in the request and in the grid adapter.
        boolean isFrmMyTeamMember = false;
        if(getArguments() != null) {
            isFrmMyTeamMember = getArguments().getBoolean("isFrmTeamMember");
        }
        bundle = new Bundle();
        // Copies the name saved by an earlier load; the response below overwrites that preference
        // with the fresh full name.
        bundle.putString("screenName",PreferenceManager.getInstance().getStringValue("screenName"));
        Tools.setAfterRippleClick((RippleView) view.findViewById(R.id.ripple_profile), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(getActivity() != null){
                    // A new profile fragment is built on each tap, but each one gets the same
                    // bundle, so it sees whatever keys the callback has added by then.
                    Fragment personalFragment = new PersonalProfileFragment();
                    personalFragment.setArguments(bundle);
                    ((DashBoardActivity)getActivity()).loadFragment(R.id.frmContainer, personalFragment,PersonalProfileFragment.class.getName());
                }
            }
        });
        relGetPersonalHeadersDetails = (RecyclerView) view.findViewById(R.id.relGetPersonalHeadersDetails);
        // Three tiles per row, so seven visible headers fill two full rows and put one tile on a
        // third.
        relGetPersonalHeadersDetails.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        GetPersonalDataCommon getPersonalDataCommon = new GetPersonalDataCommon();
        getPersonalDataCommon.setMyTeamMemberForPersonalInfo(isFrmMyTeamMember);
        // Contact and user ID are both sent as 1.
        getPersonalDataCommon.setContactID(1);
        getPersonalDataCommon.setUserID(1);
        Tools.showProgress(getActivity());
        iWebServices = ApiService.getInstance().call();
        if (iWebServices != null) {
            // A final copy is needed because the original variable is reassigned and so cannot be
            // captured by the anonymous callback.
            final boolean finalIsFrmMyTeamMember = isFrmMyTeamMember;
            iWebServices.getPersonalHeaderDetails(getPersonalDataCommon).enqueue(new Callback<GetPersonalHeaderDetails>() {
                @Override
                public void onResponse(Call<GetPersonalHeaderDetails> call, Response<GetPersonalHeaderDetails> response) {
                    // Progress is hidden before the isAdded check so the dialog goes away even
                    // when the view is gone.
                    Tools.hideProgress();
                    // The answer can come after the user has left the screen.
                    if (!isAdded()) return;
                    // Success requires both a body and a true status flag. A body with a false
                    // status falls through to the server's error message below.
                    if(response.body() != null && response.body().getStatus()) {
                        // Other screens read these preference values; "screenName" is later
                        // consumed and cleared by PersonalProfileFragment.
                        PreferenceManager.getInstance().saveStringValue("PersonalResourceID",response.body().getResourceId());
                        bundle.putString("fullSizeImage",response.body().getFullSizeProfileImage());
                        PreferenceManager.getInstance().saveStringValue("FullSizeImage",response.body().getFullSizeProfileImage());
                        Glide.with(getActivity()).load(response.body().getFullSizeProfileImage()).apply(new RequestOptions().placeholder(R.drawable.avatar_black).
                                dontAnimate()).into(profileImage);
                        PreferenceManager.getInstance().saveStringValue("screenName",response.body().getFullName());
                        ((TextView) view.findViewById(R.id.headerName)).setText(response.body().getFullName());
                        List<LstPersonalHeader> getPersonalHeadersDetails = new ArrayList<>();
                        // Only headers flagged visible become tiles, in server order. With five
                        // headers of which two are hidden, the grid shows three.
                        for (LstPersonalHeader lstPersonalHeader: response.body().getLstPersonalHeader()) {
                            if(lstPersonalHeader.getVisibility()) {
                                getPersonalHeadersDetails.add(lstPersonalHeader);
                            }
                        }
                        if(getActivity()!=null){
                            relGetPersonalHeadersDetails.setAdapter(new GetPersonalHeadersAdapter(getActivity(), getPersonalHeadersDetails, finalIsFrmMyTeamMember, response.body().getAccredImageRatio()));
                        }
                    } else if (response.body() == null) {
                        Tools.showSnackBar(PersonalInfoFragment.this.getView(), getString(R.string.error_masg), true);
                    } else {
                        Tools.showSnackBar(PersonalInfoFragment.this.getView(), response.body().getErrorMessage().toString(), true);
                    }
                }
                @Override
                public void onFailure(Call<GetPersonalHeaderDetails> call, Throwable t) {
                    Tools.hideProgress();
                    // Same guard as in onResponse: getString and getView need an attached
                    // fragment.
                    if (!isAdded()) return;
                    Tools.showSnackBar(PersonalInfoFragment.this.getView(), getString(R.string.error_masg), true);
                }
            });
        }
    }

    public int getStatusBarHeight() {
        int result = 0;
        // Looks up the platform's own status bar dimension by name. A non-positive id means it was
        // not found, so the method returns 0 instead of reading a resource.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

}

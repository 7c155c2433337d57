/*
 * Shows the profile photo full-size in a square as wide as the screen, together with the person's
 * name. The name is read from the "screenName" preference and then cleared. The photo URL comes
 * from the "fullSizeImage" argument that PersonalInfoFragment puts in its bundle.
 */
package sollezo.newzealand.olympics.dashboard.fragments;

import android.app.Fragment;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.andexert.library.RippleView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import sollezo.newzealand.olympics.R;
import sollezo.newzealand.olympics.base.BaseActivity;
import sollezo.newzealand.olympics.utility.PreferenceManager;
import sollezo.newzealand.olympics.utility.Tools;

public class PersonalProfileFragment extends Fragment {
    Toolbar toolbar;
    ImageView profileImage;
    TextView screenName;
    int size = 0;
    LinearLayout layout;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_personal_profile, container, false);
        DisplayMetrics displayMetrics = getActivity().getResources().getDisplayMetrics();
        // The square is sized in onCreateView, before layout: a screen 1080 pixels wide gives a
        // 1080 by 1080 image view.
        size = displayMetrics.widthPixels;
        profileImage = (ImageView)view.findViewById(R.id.img_profile);
        profileImage.getLayoutParams().height = size;
        profileImage.getLayoutParams().width = size;
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        toolbar = (Toolbar)view.findViewById(R.id.toolbar);
        screenName = (TextView) view.findViewById(R.id.screenName);
        layout = (LinearLayout)view.findViewById(R.id.topView);
        layout.setPadding(0,getStatusBarHeight(),0,0);
        screenName.setText(PreferenceManager.getInstance().getStringValue("screenName"));
        // Clearing makes the name a one-time hand-off, so a later open with no fresh save shows an
        // empty name.
        PreferenceManager.getInstance().saveStringValue("screenName","");
        Tools.setAfterRippleClick((RippleView) toolbar.findViewById(R.id.backButton), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() != null) {
                    ((BaseActivity) getActivity()).callBackPressed();
                }
            }
        });
        // Without arguments the image view keeps whatever the layout gives it. fitCenter scales
        // the whole picture into the square without cropping.
        if(getArguments() != null){
            Glide.with(getActivity()).load(getArguments().getString("fullSizeImage")).
                    apply(new RequestOptions().placeholder(R.drawable.avatar_black).
                    dontAnimate().
                    fitCenter()).into(profileImage);
        }
    }
    public int getStatusBarHeight() {
        int result = 0;
        // Same lookup as in PersonalInfoFragment, returning 0 when the system has no such
        // dimension.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }
}

/*
 * Loads the user's outfitting items and shows the server-supplied HTML header in a WebView. It
 * then groups the items by wardrobe ID on a background thread and builds one headed RecyclerView
 * section per group, each with its own adapter. On save, it collects the rows each adapter holds
 * in updatedOutfittings and posts them back in one request. Control runs initializeViews →
 * getOutfittingAccrDetails → GroupByWardrobeTask → onCategoriesLoaded, and saving depends on the
 * adapter array that last step creates. The loaded response is kept so its personal-detail flag
 * can be sent back with the save.
 */
package sollezo.newzealand.olympics.dashboard.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import sollezo.newzealand.olympics.R;
import sollezo.newzealand.olympics.api.IWebServices;
import sollezo.newzealand.olympics.base.BaseActivity;
import sollezo.newzealand.olympics.base.BaseFragment;
import sollezo.newzealand.olympics.dashboard.adapters.OutfittingAdapterRecycler;
import sollezo.newzealand.olympics.domainmodels.requestmodel.GetOutfittingAccrDetailsRequestModel;
import sollezo.newzealand.olympics.domainmodels.requestmodel.InsertUpdateOutfittingAccrDetailsRequestModel;
import sollezo.newzealand.olympics.domainmodels.responsemodel.GetOutfittingAccrDetails.GetOutfittingAccrDetails;
import sollezo.newzealand.olympics.domainmodels.responsemodel.GetOutfittingAccrDetails.LstOutfitting;
import sollezo.newzealand.olympics.domainmodels.responsemodel.InsertUpdateOutfittingAccrDetails;
import sollezo.newzealand.olympics.services.ApiService;
import sollezo.newzealand.olympics.utility.PreferenceManager;
import sollezo.newzealand.olympics.utility.Tools;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OutfitFragment extends BaseFragment {

    WebView headerWebView;
    String htmlString;
    LinearLayout linOutFitting;
    IWebServices services;
    GetOutfittingAccrDetails getOutfittingAccrDetails;
    GetOutfittingAccrDetailsRequestModel getOutfittingRequestModel;
    /**
     * One adapter per wardrobe section, indexed in the order onCategoriesLoaded walks the map. It
     * stays null until that method runs.
     */
    OutfittingAdapterRecycler[] outfittingAdapterRecycler;
    /**
     * Allocated once in initializeViews and reused by every save.
     */
    List<LstOutfitting> updatedList;
    InsertUpdateOutfittingAccrDetailsRequestModel insertUpdateOutfittingReqModel;

    @Override
    protected void onSaveButtonClick() {
        Log.e("save", "save");

        // Nothing has been loaded yet, so there are no rows to send.
        if (outfittingAdapterRecycler == null)
            return;

        // Clearing first stops a repeated save from sending the previous rows twice.
        updatedList.clear();
        // Walks every section's changed rows, section by section and row by row.
        for (int i = 0; i < outfittingAdapterRecycler.length; i++) {
            for (int j = 0; j < outfittingAdapterRecycler[i].updatedOutfittings.size(); j++) {
                if (outfittingAdapterRecycler[i].updatedOutfittings.get(j).getCboSize() != null) {
                    new LstOutfitting();
                    // A copy goes out without the size options; the row keeps them for its spinner.
                    LstOutfitting lstOutfitting = outfittingAdapterRecycler[i].getData(outfittingAdapterRecycler[i].updatedOutfittings.get(j));
                    lstOutfitting.setCboSize(null);
                    updatedList.add(lstOutfitting);
                } else
                    updatedList.add(outfittingAdapterRecycler[i].updatedOutfittings.get(j));
            }
        }


        for (int i = 0; i < updatedList.size(); i++) {
            Log.e("updatedROw", new Gson().toJson(updatedList.get(i)));

        }
        Log.e("updatedList", "" + updatedList.size());
        // The request carries the rows in reverse collection order. For example, sections A [a1,
        // a2] and B [b1] are sent as b1, a2, a1.
        Collections.reverse(updatedList);
        insertUpdateOutfittingReqModel.setLstOutfitting(updatedList);
        // The user and contact IDs are read from PreferenceManager under the keys written here.
        insertUpdateOutfittingReqModel.setUserID(PreferenceManager.getInstance().getIntValue("User Id "));
        insertUpdateOutfittingReqModel.setContactID(PreferenceManager.getInstance().getIntValue("contact_id"));
        // Copies the flag from the loaded response, so the save targets the same personal/team
        // scope that was fetched.
        insertUpdateOutfittingReqModel.setIsPersonalDetail(getOutfittingAccrDetails.getIsPersonalDetail());
        Tools.showProgress(getActivity());

        Log.e("REq", new Gson().toJson(insertUpdateOutfittingReqModel));
        services.insertUpdateOutfittingAccrDetails(insertUpdateOutfittingReqModel).enqueue(new Callback<InsertUpdateOutfittingAccrDetails>() {
            @Override
            public void onResponse(Call<InsertUpdateOutfittingAccrDetails> call, Response<InsertUpdateOutfittingAccrDetails> response) {

                Log.e("Response", new Gson().toJson(response.body()));
                // Progress is hidden before the isAdded check so the spinner is cleared even if
                // the fragment has been detached. The check then keeps getView and getString from
                // running without an attached activity.
                Tools.hideProgress();
                if (!isAdded()) return;
                if (response.body() != null && response.body().getStatus()) {
                    // On success, the screen closes through BaseActivity.callBackPressed after the
                    // confirmation snackbar.
                    Tools.showSnackBar(getView(), getString(R.string.txt_successfully_updated), false);
                    ((BaseActivity) getActivity()).callBackPressed();

                } else
                    Tools.showSnackBar(getView(), response.body() != null
                            ? response.body().getErrorMessage().toString() : getString(R.string.error_masg), true);
            }

            @Override
            public void onFailure(Call<InsertUpdateOutfittingAccrDetails> call, Throwable t) {

                Tools.hideProgress();
                Log.e("Error", "" + t.getMessage());
                if (!isAdded()) return;
                Tools.showSnackBar(getView(), getString(R.string.error_masg), true);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the same layout that getContentViewLayout returns.
        return inflater.inflate(R.layout.fragment_outfit, container, false);
    }

    @Override
    protected void initializeViews() {
        updatedList = new ArrayList<>();

        headerWebView = (WebView) findViewById(R.id.headerWebView);
        linOutFitting = (LinearLayout) findViewById(R.id.linOutFitting);


        insertUpdateOutfittingReqModel = new InsertUpdateOutfittingAccrDetailsRequestModel();

        // Requires arguments to have been set. A missing key reads as false through
        // Bundle.getBoolean, which leads to a personal-detail request.
        boolean isMyTeam = getArguments().getBoolean("isMyTeamMember");

        getOutfittingRequestModel = new GetOutfittingAccrDetailsRequestModel();
        getOutfittingRequestModel.setContactID(10043);
        getOutfittingRequestModel.setUserID(10043);
        // A team-member view asks for non-personal details, and vice versa.
        getOutfittingRequestModel.setIsPersonalDetail(!isMyTeam);


        // Replaced by the response body when the load succeeds.
        getOutfittingAccrDetails = new GetOutfittingAccrDetails();


        services = ApiService.getInstance().call();
        Tools.showProgress(getActivity());
        Log.e("reqGetOutfitting", new Gson().toJson(getOutfittingRequestModel));
        services.getOutfittingAccrDetails(getOutfittingRequestModel).enqueue(new Callback<GetOutfittingAccrDetails>() {
            @Override
            public void onResponse(Call<GetOutfittingAccrDetails> call, Response<GetOutfittingAccrDetails> response) {

                Tools.hideProgress();
                // Progress is already hidden, so a detached fragment stops here without touching
                // its views.
                if (!isAdded()) return;
                if (response.body() != null && response.body().getStatus()) {
                    getOutfittingAccrDetails = response.body();

                    htmlString = response.body().getOutfitHeaderHtml();
                    headerWebView.getSettings().setJavaScriptEnabled(true);
                    headerWebView.loadData(htmlString, "text/html", "UTF-8");
                    headerWebView.setWebViewClient(new WebViewClient() {
                        @Override
                        public boolean shouldOverrideUrlLoading(WebView view, String url) {
                            // Open links from the header in an external app
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(url));
                            intent.addCategory(Intent.CATEGORY_BROWSABLE);
                            // Clearing the component and selector leaves the intent resolvable
                            // only by its action, category and URL. Returning true tells the
                            // WebView not to load the link itself.
                            intent.setComponent(null);
                            intent.setSelector(null);
                            getActivity().startActivity(intent);
                            return true;
                        }
                    });
                    // A non-empty list is grouped off the main thread. An empty one gives an
                    // indefinite snackbar whose Ok action only dismisses it.
                    if (response.body().getLstOutfitting().size() > 0)


                        new GroupByWardrobeTask().execute(response.body());
                    else
                        Tools.showSnackBar(getView(), "You have not added any outfit", true, "Ok", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        }, Snackbar.LENGTH_INDEFINITE);
                } else
                    Tools.showSnackBar(getView(), response.body() != null
                            ? response.body().getErrorMessage().toString() : getString(R.string.error_masg), true);
            }

            @Override
            public void onFailure(Call<GetOutfittingAccrDetails> call, Throwable t) {

                Log.e("Error", "Error" + t.getLocalizedMessage());
                if (isAdded())
                    Tools.showSnackBar(getView(), getString(R.string.error_masg), true);
                Tools.hideProgress();
            }
        });
    }


    @Override
    protected Integer getHeaderColor() {
        return R.color.dashboard_personal_info;
    }

    @Override
    protected String getHeaderIcon() {
        return getResources().getString(R.string.icon_clothesMeasurement3);
    }

    @Override
    protected String getHeaderName() {
        return getResources().getString(R.string.txt_outfitting);
    }

    /**
     * Inflates one section per wardrobe key and appends it to linOutFitting. Each section gets a
     * header and a RecyclerView backed by a new adapter stored at the matching array index.
     * Sections follow the HashMap's key iteration order, not the server's item order.
     */
    public void onCategoriesLoaded(HashMap<Integer, ArrayList<LstOutfitting>> maplstCatWiseLst) {
        outfittingAdapterRecycler = new OutfittingAdapterRecycler[maplstCatWiseLst.size()];

        if (maplstCatWiseLst != null && maplstCatWiseLst.keySet().size() > 0) {
            int i = 0;
            for (Integer category : maplstCatWiseLst.keySet()) {
                View layoutview = LayoutInflater.from(getActivity()).inflate(R.layout.layout_outfitting, null);
                TextView txtHeader = (TextView) layoutview.findViewById(R.id.txtHeader);
                RecyclerView lstOutfitting = (RecyclerView) layoutview.findViewById(R.id.lstOutfitting);
                lstOutfitting.setLayoutManager(new LinearLayoutManager(getActivity()));
                Log.e("check", "" + maplstCatWiseLst.get(category).size());
                outfittingAdapterRecycler[i] = new OutfittingAdapterRecycler(this, maplstCatWiseLst.get(category));
                lstOutfitting.setAdapter(outfittingAdapterRecycler[i]);

                // The index advances once per key so the adapter array and the section order stay
                // aligned.
                i++;

                // Each group was built from an ID found in the item list, so it holds at least one
                // item and get(0) has something to read.
                txtHeader.setText(maplstCatWiseLst.get(category).get(0).getWardrobe());

                linOutFitting.addView(layoutview);

            }
        }
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.fragment_outfit;
    }

    @Override
    protected void setListeners() {

    }


    // Groups the outfits by wardrobe category in the background
    class GroupByWardrobeTask extends AsyncTask<GetOutfittingAccrDetails, Void, Void> {

        List<Integer> lstOutfittingCategory;
        /**
         * Filled on the background thread in doInBackground and read on the main thread in
         * onPostExecute.
         */
        HashMap<Integer, ArrayList<LstOutfitting>> maplstCatWiseLst;
        List<Integer> lstFinalCat;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Tools.showProgress(getActivity());
        }

        /**
         * First collects each item's wardrobe ID, then de-duplicates them with a HashSet. For each
         * distinct ID it rescans the whole list to collect matching items in their original order.
         * For example, IDs [3, 5, 3] give {3: [item0, item2], 5: [item1]}.
         */
        @Override
        protected Void doInBackground(GetOutfittingAccrDetails... getOutfittingAccrDetails) {

            lstOutfittingCategory = new ArrayList<>();
            lstFinalCat = new ArrayList<>();
            maplstCatWiseLst = new HashMap<Integer, ArrayList<LstOutfitting>>();

            for (LstOutfitting outfitting : getOutfittingAccrDetails[0].getLstOutfitting()) {
                lstOutfittingCategory.add(outfitting.getWardrobeID());
            }

            HashSet<Integer> hs = new HashSet<>();
            hs.addAll(lstOutfittingCategory);
            // This loop only logs the distinct IDs.
            for (Iterator<Integer> iterator = hs.iterator(); iterator.hasNext(); ) {
                Integer next = iterator.next();

                Log.e("Integers", "" + next);
            }

            for (Integer category : hs) {
                ArrayList<LstOutfitting> lstCatList = new ArrayList<>();
                for (LstOutfitting outfitting : getOutfittingAccrDetails[0].getLstOutfitting()) {
                    // Compares with intValue because == on two Integer objects compares
                    // references, which can differ for equal values outside the small-integer
                    // cache.
                    if (category.intValue() == outfitting.getWardrobeID().intValue()) {

                        lstCatList.add(outfitting);
                    }
                }
                maplstCatWiseLst.put(category, lstCatList);
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // onPostExecute runs on the main thread, so the sections are inflated there. It also
            // hides the progress that onPreExecute showed.
            onCategoriesLoaded(maplstCatWiseLst);
            Tools.hideProgress();
        }
    }
}

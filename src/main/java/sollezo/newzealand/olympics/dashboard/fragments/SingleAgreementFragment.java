/*
 * Shows one agreement and lets the user accept it: the agreement's HTML goes into a WebView, a PDF
 * icon opens the attached file if there is one, and its grouped questions are listed in an
 * ExpandableListView through AdhocAdapter. The agreement object comes from the "singleAgreement"
 * argument, which must be present when the view is created. Accepting is one-way: ticking the
 * check box, or tapping the agreement text, sets the agree flag on that object and disables the
 * box. The expandable list gets an explicit height equal to the sum of its measured rows, and this
 * height is recomputed on every group click.
 */
package sollezo.newzealand.olympics.dashboard.fragments;

import android.app.Fragment;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import sollezo.newzealand.olympics.R;
import sollezo.newzealand.olympics.customUi.OlymapicTextView;
import sollezo.newzealand.olympics.dashboard.adapters.AdhocAdapter;
import sollezo.newzealand.olympics.domainmodels.responsemodel.GetAgreementAccrDetails.LstSingleAgreement;
import sollezo.newzealand.olympics.utility.Tools;

/**
 * A simple {@link Fragment} subclass.
 */
public class SingleAgreementFragment extends Fragment {


    private TextView txtAgreement;
    private OlymapicTextView txtPdficon;
    private WebView webViewsingleAgreement;
    /**
     * Agreement model read from the arguments; the check box listener writes the agree flag into
     * this object.
     */
    private LstSingleAgreement lstSingleAgreement;
    private ExpandableListView expandedListView;
    private CheckBox isAgreementChecked;

    public SingleAgreementFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_single_agreement, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        txtAgreement = (TextView) view.findViewById(R.id.txtAgreement);
        txtPdficon = (OlymapicTextView) view.findViewById(R.id.txtPdficon);
        webViewsingleAgreement = (WebView) view.findViewById(R.id.webViewsingleAgreement);
        expandedListView = (ExpandableListView) view.findViewById(R.id.expAdhocSingleAgreement);
        lstSingleAgreement = (LstSingleAgreement) getArguments().getSerializable("singleAgreement");
        isAgreementChecked = (CheckBox) view.findViewById(R.id.isAgreementCheck);

        // Loads the agreement body as HTML data with no base URL, not by fetching a page.
        webViewsingleAgreement.loadDataWithBaseURL(null, lstSingleAgreement.getAgreementText(), "text/html", "UTF-8", null);
        // The icon is hidden when there is no file path, but the click handler below still checks
        // the path again.
        if (lstSingleAgreement.getAgreementFilePath() == null) {
            txtPdficon.setVisibility(View.GONE);
        }
        expandedListView.setAdapter(new AdhocAdapter(null, getActivity(), lstSingleAgreement.getLstGroupQuestionAnswer(), getFragmentManager()));
        // First sizing pass, measured with each group's expanded state as it is when the view is
        // created.
        setListViewHeight(expandedListView);
        expandedListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view, int i, long l) {
                // This runs before the list toggles the group, and returning false lets the
                // default toggle go ahead, so the two-argument overload measures the clicked group
                // in the state it is about to take.
                setListViewHeight(expandableListView, i);
                return false;
            }
        });
        // Pre-checking happens before the listener is attached below, so it does not call
        // setChkAgree again.
        if (lstSingleAgreement.getChkAgree()) {
            isAgreementChecked.setChecked(true);
            isAgreementChecked.setEnabled(false);
        }

        isAgreementChecked.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isCheck) {
                // Only a check is handled; the box is then disabled, so agreement can't be
                // withdrawn from this screen.
                if (isCheck) {
                    lstSingleAgreement.setChkAgree(true);
                    isAgreementChecked.setEnabled(false);
                }

            }
        });

        txtPdficon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (lstSingleAgreement.getAgreementFilePath() != null) {
                    StringBuilder url = new StringBuilder();
                    url.append("https://docs.google.com/viewer?url=");
                    // Only spaces are escaped before the path is appended as the viewer's url
                    // query parameter; for example "my file.pdf" becomes "my%20file.pdf", and
                    // other characters pass through unchanged.
                    url.append(lstSingleAgreement.getAgreementFilePath().replaceAll(" ", "%20"));
                    Intent pdfIntent = new Intent(Intent.ACTION_VIEW).setData(Uri.parse(url.toString()));
                    getActivity().startActivity(pdfIntent);
                } else {
                    Tools.showSnackBar(getView(), "PDF does not exists", true);
                }
            }
        });

        txtAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Calling setChecked fires the listener above, which sets the model flag; this
                // branch also disables the box.
                if (!isAgreementChecked.isChecked()) {
                    isAgreementChecked.setChecked(true);
                    isAgreementChecked.setEnabled(false);
                }
            }
        });

    }

    /**
     * Method called when we need to get the height of listview on the basis of its inner data
     * @param expandedListView
     */
    private void setListViewHeight(ExpandableListView expandedListView) {
        // Adds up the measured height of every group row, plus the heights of the children of
        // groups that are currently expanded, then sets that total as the list's layout height.
        ExpandableListAdapter expListAdapter =
                expandedListView.getExpandableListAdapter();
        int totalHeight = 0;
        for (int i = 0; i < expListAdapter.getGroupCount(); i++) {
            View groupItem = expListAdapter.getGroupView(i, true, null, expandedListView);
            // A spec of 0 is UNSPECIFIED in both directions, so each row reports its natural size
            // and is not constrained to the list's width.
            groupItem.measure(0, 0);
            totalHeight += groupItem.getMeasuredHeight();
            if (((expandedListView.isGroupExpanded(i)) && (expListAdapter
                    .getChildrenCount(i) != 0))) {
                for (int j = 0; j < expListAdapter.getChildrenCount(i); j++) {
                    View listItem = expListAdapter.getChildView(i, j, false, null,
                            expandedListView);
                    listItem.measure(0, 0);
                    totalHeight += listItem.getMeasuredHeight();

                }
            }
        }
        ViewGroup.LayoutParams params = expandedListView.getLayoutParams();
        // One divider is added between each pair of groups: 3 groups with a 2 px divider add 4 px.
        // With no groups the result is the total minus one divider height.
        int height = totalHeight + (expandedListView.getDividerHeight() * (expListAdapter.getGroupCount() - 1));
        params.height = height;
        expandedListView.setLayoutParams(params);
        expandedListView.requestLayout();
    }

    /**
     * Method called when we need to get the height of listview on the basis of its inner data
     * @param expandedListView
     */
    private void setListViewHeight(ExpandableListView expandedListView,
                                   int group) {
        // Does the same sum as the one-argument overload, but treats the given group as already
        // toggled and measures rows at the list's exact width.
        ExpandableListAdapter expListAdapter =
                expandedListView.getExpandableListAdapter();
        int totalHeight = 0;
        // Rows are measured at exactly the list's current width, so text wraps as it does on
        // screen; before layout, getWidth() is 0.
        int desiredWidth = View.MeasureSpec.makeMeasureSpec(expandedListView.getWidth(),
                View.MeasureSpec.EXACTLY);
        for (int i = 0; i < expListAdapter.getGroupCount(); i++) {
            View groupItem = expListAdapter.getGroupView(i, false, null, expandedListView);
            groupItem.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED);
            totalHeight += groupItem.getMeasuredHeight();
            // Children are counted for an expanded group that was not clicked, or for the clicked
            // group if it is collapsed now, which is the state after the pending toggle. For
            // example, clicking an expanded group 2 leaves its children out.
            if (((expandedListView.isGroupExpanded(i)) && (i != group)) || (!expandedListView.isGroupExpanded(i)) && (i == group)) {
                for (int j = 0; j < expListAdapter.getChildrenCount(i); j++) {
                    View listItem = expListAdapter.getChildView(i, j, false, null,
                            expandedListView);
                    listItem.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED);
                    totalHeight += listItem.getMeasuredHeight();

                }
            }
        }

        ViewGroup.LayoutParams params = expandedListView.getLayoutParams();
        int height = totalHeight + (expandedListView.getDividerHeight() * (expListAdapter.getGroupCount() - 1));
        // A total under 10 px is replaced by a fixed 200 px, so the list never collapses to almost
        // nothing, even when there are no groups.
        if (height < 10)
            height = 200;
        params.height = height;
        expandedListView.setLayoutParams(params);
        expandedListView.requestLayout();
    }

}

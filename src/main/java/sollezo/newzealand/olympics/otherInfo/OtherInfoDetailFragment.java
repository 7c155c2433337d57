/*
 * Shows the detail screen for one grid information item passed in the fragment arguments under
 * "Response". initializeViews finds the views, fills title, blurb, category and the HTML
 * description, then calls setUpUi. setUpUi chooses between an image pager and a single static
 * image, then appends Documents, Videos and Links sections to parentView, each as a header, one
 * tappable row per entry and a divider line. Tapping a row starts an ACTION_VIEW intent for its
 * path. The inflater field is set at the start of setUpUi, and the row builders rely on it.
 */
package sollezo.newzealand.olympics.otherInfo;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import sollezo.newzealand.olympics.R;
import sollezo.newzealand.olympics.base.BaseFragment;
import sollezo.newzealand.olympics.dashboard.adapters.OtherInfoImageAdapter;
import sollezo.newzealand.olympics.domainmodels.responsemodel.otherInfo.LstDocument;
import sollezo.newzealand.olympics.domainmodels.responsemodel.otherInfo.LstExternalLink;
import sollezo.newzealand.olympics.domainmodels.responsemodel.otherInfo.LstGridInformation;
import sollezo.newzealand.olympics.domainmodels.responsemodel.otherInfo.LstImage;
import sollezo.newzealand.olympics.domainmodels.responsemodel.otherInfo.LstKeyword;
import sollezo.newzealand.olympics.domainmodels.responsemodel.otherInfo.LstVideo;

public class OtherInfoDetailFragment extends BaseFragment {

    private LstGridInformation info;
    private LayoutInflater inflater;
    private ViewPager viewPager;
    private OtherInfoDetailAdapter otherInfoDetailAdapter;
    private TabLayout tabLayout;
    private RelativeLayout pager;
    private LinearLayout categoryImage;
    private LinearLayout parentView;
    private LinearLayout llRoot;


    @Override
    protected void setListeners() {

    }

    @Override
    protected void initializeViews() {
        // The caller must put a LstGridInformation under the "Response" key; a missing argument
        // bundle or entry makes the reads below throw.
        info = (LstGridInformation) getArguments().getSerializable("Response");

        // This button is looked up on the root layout view, while the other views are found with
        // findViewById.
        getRootLayoutView().findViewById(R.id.actionButton).setVisibility(View.GONE);

        tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        viewPager = (ViewPager) findViewById(R.id.view_pager);
        pager = (RelativeLayout) findViewById(R.id.rl_pager);
        categoryImage = (LinearLayout) findViewById(R.id.ll_category_image);

        ((TextView) findViewById(R.id.topic_title)).setText(info.getTopicTitle());
        ((TextView) findViewById(R.id.topic_blurb)).setText(info.getTopicBlurb());
        ((TextView) findViewById(R.id.category_title)).setText(info.getCategoryTitle());
        parentView = (LinearLayout) findViewById(R.id.parentView);
        llRoot = (LinearLayout) findViewById(R.id.ll_root);
        // Both branches make the same call: the description is loaded as an HTML string with no
        // base URL and no history URL.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            ((WebView) findViewById(R.id.topicDescription)).loadDataWithBaseURL(null, info.getTopicDescription(), "text/html", "UTF-8", null);

        } else {
            ((WebView) findViewById(R.id.topicDescription)).loadDataWithBaseURL(null, info.getTopicDescription(), "text/html", "UTF-8", null);

        }
        // Must come after the view lookups above, because setUpUi uses viewPager, tabLayout, pager
        // and categoryImage.
        setUpUi(info);
    }

    private void setUpUi(LstGridInformation info) {

        inflater = LayoutInflater.from(getActivity());
        // A null image list is replaced by an empty one so that getCount on the adapter never sees
        // null.
        otherInfoDetailAdapter = new OtherInfoDetailAdapter(getActivity(), info.getLstImage() != null ? info.getLstImage() : new ArrayList<LstImage>());
        viewPager.setAdapter(otherInfoDetailAdapter);


        // The second argument makes the tabs rebuild when the adapter's data changes, giving one
        // tab per image page.
        tabLayout.setupWithViewPager(viewPager, true);

        // With at most one image a single static image is shown instead of the pager
        if (info.getLstImage() != null && info.getLstImage().size() <= 1) {
            // Reached for an empty list or a single image; a null list skips this block and falls
            // to the pager branch with the empty adapter.
            pager.setVisibility(View.GONE);
            categoryImage.setVisibility(View.VISIBLE);
            if (info.getLstImage().size() == 1) {
                Glide.with(getActivity()).load(this.info.getLstImage().get(0).getDocumentPath())
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.image))
                        .into((ImageView) findViewById(R.id.category_image));
            } else {
                // With zero images the placeholder drawable itself is shown.
                Glide.with(getActivity()).load(R.drawable.image)
                        .into((ImageView) findViewById(R.id.category_image));
            }
        } else {
            // Two or more images, or a null list, show the swipeable pager and hide the static
            // image.
            pager.setVisibility(View.VISIBLE);
            categoryImage.setVisibility(View.GONE);
        }

        // The first divider always precedes the sections; each section that follows adds its own
        // closing divider, so with no sections only this one line shows.
        parentView.addView(addLineView());
        if (info.getLstDocument() != null && info.getLstDocument().size() > 0) {
            parentView.addView(setHeaderText("Documents"));

            for (LstDocument document :
                    info.getLstDocument()) {
                // Spaces in document paths are encoded, so "a b.pdf" becomes "a%20b.pdf" before
                // being placed in the viewer URL; video and link paths are passed unchanged.
                parentView.addView(addWebViewContent(document.getDocumentPath().replaceAll(" ", "%20"), document.getText(), OtherInfoValue.DOCUMENT_LINK, "DOCUMENT", false));
            }
            parentView.addView(addLineView());
        }

        if (info.getLstVideo() != null && info.getLstVideo().size() > 0) {
            parentView.addView(setHeaderText("Videos"));

            for (LstVideo video :
                    info.getLstVideo()) {
                parentView.addView(addWebViewContent(video.getDocumentPath(), (String) video.getText(), OtherInfoValue.VIEDO_LINK, "VIDEO", true));
            }
            parentView.addView(addLineView());
        }

        if (info.getLstExternalLink() != null && info.getLstExternalLink().size() > 0) {
            parentView.addView(setHeaderText("Links"));

            for (LstExternalLink link :
                    info.getLstExternalLink()) {
                parentView.addView(addWebViewContent(link.getDocumentPath(), (String) link.getText(), OtherInfoValue.EXTERNAL_LINK, "LINK", true));
            }
            parentView.addView(addLineView());
        }
    }

    /**
     * Builds one clickable row: the label shows text, or the path when text is null. The icon
     * depends on type, and isVideoOrLink picks whether the click opens the path directly or
     * through a viewer URL.
     */
    private View addWebViewContent(final String path, String text, OtherInfoValue value, String type, final Boolean isVideoOrLink) {
        View childView = inflater.inflate(R.layout.add_row_web_view, null);
        ImageView imageView = (ImageView) childView.findViewById(R.id.documentIconWebView);

        if (text != null) {
            ((TextView) childView.findViewById(R.id.value)).setText(text);
        } else {
            ((TextView) childView.findViewById(R.id.value)).setText(path);
        }
        switch (type) {
            case "DOCUMENT":
                imageView.setImageResource(R.drawable.pdf);
                break;
            case "VIDEO":
                imageView.setImageResource(R.drawable.video);
                break;
            case "LINK":
                imageView.setImageResource(R.drawable.links);
                break;
            // Any type other than the three handled strings gets the document icon.
            default:
                imageView.setImageResource(R.drawable.pdf);
                break;
        }


        childView.findViewById(R.id.ll_root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent myIntent;
                // Documents are opened through the Google Docs viewer
                if (!isVideoOrLink) {
                    // The raw path is appended as the url parameter of the viewer address.
                    myIntent = new Intent(Intent.ACTION_VIEW)
                            .setData(Uri.parse("https://docs.google.com/viewer?url=" + path));
                } else {
                    myIntent = new Intent(Intent.ACTION_VIEW)
                            .setData(Uri.parse(path));
                }
                // The listener calls getActivity() when tapped, so the fragment must still be
                // attached at that time.
                getActivity().startActivity(myIntent);

            }
        });

        return childView;
    }

    /**
     * Builds a three-column vertical grid of images in a RecyclerView backed by
     * OtherInfoImageAdapter.
     */
    private View setImageView(List<LstImage> lstImages) {
        View childView = inflater.inflate(R.layout.layout_other_info_image, null);

        RecyclerView recyclerView = (RecyclerView) childView.findViewById(R.id.recyclerView);
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(getActivity(), 3, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(mLayoutManager);

        OtherInfoImageAdapter adapter = new OtherInfoImageAdapter(getActivity(), lstImages);
        recyclerView.setAdapter(adapter);
        return childView;

    }

    private View setHeaderText(String headerText) {
        // Inflated with no parent, so the root's layout params from the XML are not applied, and
        // the header is sized by the LinearLayout's defaults when added.
        View childView = inflater.inflate(R.layout.row_header_text_info, null, false);
        ((TextView) childView.findViewById(R.id.textView)).setText(headerText);
        return childView;
    }

    private View addLineView() {
        View lineView = new View(getActivity());
        // Converts 1dp to pixels for the divider height, for example 2 pixels at a density of 2.0.
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics());
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, height);
        // The 5-pixel top and bottom margins are raw pixels, not dp.
        lp.setMargins(0, 5, 0, 5);
        lineView.setLayoutParams(lp);
        lineView.setBackgroundResource(R.color.grey);
        return lineView;
    }


    @Override
    protected int getContentViewLayout() {
        return R.layout.fragment_other_info_detail;
    }

    @Override
    protected String getHeaderIcon() {
        return getString(R.string.icon_information);
    }

    @Override
    protected String getHeaderName() {
        return getString(R.string.txt_information);
    }

    @Override
    protected Integer getHeaderColor() {
        return R.color.dashboard_team_other_information;
    }

    @Override
    protected void onSaveButtonClick() {
    }

    /**
     * Same parse-and-reformat as in OtherInfoAdapter, except that a string that fails to parse is
     * returned unchanged instead of as "".
     */
    private String convertDateInfoProperFormat(String dateString) {

        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        Date date;

        try {
            date = sdf.parse(dateString);
            return new SimpleDateFormat("dd/MM/yyyy").format(date);
        } catch (ParseException e1) {
            e1.printStackTrace();
        }
        return dateString;
    }


    /**
     * Shows every keyword upper-cased and joined by commas with no spaces, so "swim" and "relay"
     * display as "SWIM,RELAY"; an empty list gives an empty text, and a null keyword string
     * throws.
     */
    private View setTextView(List<LstKeyword> lstKeywords) {
        TextView rowTextView = new TextView(getActivity());
        StringBuffer text = new StringBuffer();
        rowTextView.setPadding(15, 10, 15, 10);
        rowTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        rowTextView.setTextColor(Color.parseColor("#000000"));
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.setMargins(25, 5, 25, 5);
        rowTextView.setLayoutParams(lp);
        List<String> mutableKeywordList = new ArrayList<>();

        for (LstKeyword keyword :
                lstKeywords) {
            mutableKeywordList.add(keyword.getKeyword().toUpperCase());
        }

        String keywords = TextUtils.join(",", mutableKeywordList);

        rowTextView.setText(keywords);
        Log.e("KeyWord", keywords);
        return rowTextView;
    }


}

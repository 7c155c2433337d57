/*
 * Backs a list-type AdapterView with grid information items, one row per item. getView fills each
 * row with the item's first image through Glide, or the placeholder drawable when it has none,
 * then the reformatted created date, the title and the blurb.
 */
package sollezo.newzealand.olympics.otherInfo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import sollezo.newzealand.olympics.R;
import sollezo.newzealand.olympics.domainmodels.responsemodel.otherInfo.LstGridInformation;

public class OtherInfoAdapter extends BaseAdapter {

    /**
     * Held by reference as given; getCount and getView read it directly, so it must be non-null.
     */
    private List<LstGridInformation> mLstGridInformations;
    private Context mContext;
    private LayoutInflater inflater = null;

    public OtherInfoAdapter(Context mContext, List<LstGridInformation> mLstGridInformations) {
        this.mContext = mContext;
        this.mLstGridInformations = mLstGridInformations;
        inflater = LayoutInflater.from(this.mContext);
    }

    @Override
    public int getCount() {
        return mLstGridInformations.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        View vi = view;

        // A recycled row is reused as is; every view below is overwritten, so nothing from the
        // previous item stays on screen.
        if (vi == null)
            vi = inflater.inflate(R.layout.row_other_info, viewGroup, false);
        LstGridInformation information = mLstGridInformations.get(i);
        // A null or empty image list takes the else branch; when there are several images only the
        // first is shown.
        if (information.getLstImage() != null && information.getLstImage().size() > 0) {
            Glide.with(mContext).load(information.getLstImage().get(0).getDocumentPath())
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.image).centerCrop())
                    .into(((ImageView) vi.findViewById(R.id.imgInfo)));
        } else {
            Glide.with(mContext).load(R.drawable.image).apply(new RequestOptions()
                    .centerCrop()).into(((ImageView) vi.findViewById(R.id.imgInfo)));
        }
        ((TextView) vi.findViewById(R.id.categoryDate)).setText(convertDateInfoProperFormat("" + information.getCreatedDate()));
        ((TextView) vi.findViewById(R.id.topicTitle)).setText(information.getTopicTitle());
        ((TextView) vi.findViewById(R.id.topicBlurb)).setText(information.getTopicBlurb());
        // Keeps the item as the row's tag so code holding only the row view can get the item back.
        vi.setTag(information);

        return vi;

    }

    /**
     * Parses from the start with dd/MM/yyyy and formats it back, so "5/3/2020" becomes
     * "05/03/2020" and "12/03/2020 10:00" loses its trailing text. Input that does not start with
     * a date, such as "null" from a null created date, throws ParseException and yields "".
     */
    private String convertDateInfoProperFormat(String dateString) {

        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        Date date;

        try {
            date = sdf.parse(dateString);
            return new SimpleDateFormat("dd/MM/yyyy").format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return "";

    }



}

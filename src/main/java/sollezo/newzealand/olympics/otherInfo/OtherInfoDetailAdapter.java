/*
 * Pages through a list of images, one page each, with each page inflated and filled by Glide using
 * fit-center and a placeholder. instantiateItem adds the page to the container and returns the
 * view itself as the page key, which isViewFromObject compares by identity and destroyItem
 * removes.
 */
package sollezo.newzealand.olympics.otherInfo;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import sollezo.newzealand.olympics.R;
import sollezo.newzealand.olympics.domainmodels.responsemodel.otherInfo.LstImage;

public class OtherInfoDetailAdapter extends PagerAdapter {

    private Context context;
    private LayoutInflater layoutInflater;
    private List<LstImage> imageList;

    /**
     * The list must be non-null, since getCount reads its size directly.
     */
    OtherInfoDetailAdapter(Context context, List<LstImage> imageList) {
        this.context = context;
        this.imageList = imageList;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return imageList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // The cast expects the root of row_other_info_detail to be a LinearLayout; any other root
        // type throws ClassCastException here and in destroyItem.
        return view == (LinearLayout) o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = layoutInflater.inflate(R.layout.row_other_info_detail, container, false);
        ImageView imageView = (ImageView) view.findViewById(R.id.image_view);
        Glide.with(context).load(imageList.get(position).getDocumentPath())
                .apply(new RequestOptions()
                        .placeholder(R.drawable.image).fitCenter())
                .into(imageView);

        // The pager requires each page to be added to the container before it is returned.
        container.addView(view);

        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((LinearLayout) object);
    }
}

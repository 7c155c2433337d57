/*
 * Shows a list of images as square tiles in a RecyclerView, loading each item's document path with
 * Glide and rounding its corners. The tile side is worked out once in the constructor and applied
 * to each row's ImageView when the row is created, before any binding.
 */
package sollezo.newzealand.olympics.dashboard.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import sollezo.newzealand.olympics.R;
import sollezo.newzealand.olympics.domainmodels.responsemodel.otherInfo.LstImage;

public class OtherInfoImageAdapter extends RecyclerView.Adapter<OtherInfoImageAdapter.MyViewHolder> {
    Context context ;

    List<LstImage> listImage ;
    int size= 0 ;
    public OtherInfoImageAdapter(Context context, List<LstImage> listImage) {
        this.context= context ;
        this.listImage= listImage ;
        // Tile side in pixels is the screen width divided by three with integer division, so a
        // 1080-pixel-wide screen gives 360 and a 1081-pixel one also gives 360.
        size=context.getResources().getDisplayMetrics().widthPixels/3;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_add_image_view, parent, false);
        ImageView view= (ImageView) itemView.findViewById(R.id.img_info) ;
        // Width and height get the same value, so each tile is square from creation; binding never
        // changes the size again.
        view.getLayoutParams().width= size ;
        view.getLayoutParams().height= size ;
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // The transform rounds corners with radius 20 and margin 0, and the image goes into the
        // ImageView the holder looked up once.
        Glide.with(context).load(listImage.get(position).getDocumentPath()).apply(new RequestOptions().transform(new RoundedCornersTransformation(20, 0))).into(holder.view);
    }

    @Override
    public int getItemCount() {
        return listImage.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder{
         ImageView view;
        public MyViewHolder(View itemView) {
            super(itemView);
            view= (ImageView) itemView.findViewById(R.id.img_info) ;
        }
    }
}

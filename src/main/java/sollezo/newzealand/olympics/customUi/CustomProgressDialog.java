/*
 * A progress dialog that swaps the stock spinner for an animated loader: each show() makes the
 * window background transparent, installs the custom_dialog layout and has Glide load the
 * person_running_loader raw resource into that layout's image view.
 */
package sollezo.newzealand.olympics.customUi;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import sollezo.newzealand.olympics.R;

public class CustomProgressDialog extends ProgressDialog {
    Context mContext;
    ImageView imageView;

    public CustomProgressDialog(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public void show() {
        // The layout is installed after super.show(), so it replaces the content the base dialog
        // builds while showing.
        super.show();
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.custom_dialog);
        imageView = (ImageView) findViewById(R.id.imgLoader);
        Glide.with(mContext)
                .load(R.raw.person_running_loader)
                .into(imageView);
    }

}

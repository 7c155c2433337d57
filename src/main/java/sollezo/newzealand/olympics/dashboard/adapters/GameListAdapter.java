/*
 * Shows a grid or list of games, one row per entry in a GameListingResponse. Each row has an image
 * loaded with Glide from the entry's template path and the game's name. Count and items are read
 * from response.getGameList() on every call. Because the response itself is held, any change to
 * that list shows after a refresh.
 */
package sollezo.newzealand.olympics.dashboard.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import sollezo.newzealand.olympics.R;
import sollezo.newzealand.olympics.domainmodels.responsemodel.gameListing.GameList;
import sollezo.newzealand.olympics.domainmodels.responsemodel.gameListing.GameListingResponse;

public class GameListAdapter extends BaseAdapter {

    private Context mContext;
    private LayoutInflater inflater;
    private GameListingResponse response;

    public GameListAdapter(Context mContext, GameListingResponse response) {
        this.mContext = mContext;
        this.response = response;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {

        // The count is read from the held response every time, so it tracks the current game list.
        return response.getGameList().size();
    }

    @Override
    public GameList getItem(int i) {
        // Items come straight from the response's list by index, so getView and callers see the
        // same object.
        return response.getGameList().get(i);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if(convertView == null){
            // A layout is inflated only when there is no recycled row. The two views are looked up
            // again on every call, since no holder is kept.
            convertView = inflater.inflate(R.layout.row_game_list, parent, false);
        }

        // Both views are found inside the row passed in, so they belong to the row being filled.
        ImageView gameImage = (ImageView) convertView.findViewById(R.id.gameImage);
        TextView gameName = (TextView) convertView.findViewById(R.id.gameName);

        //load the images
        Glide.with(mContext)
                .load(getItem(position).getTemplatePath())
                .apply(new RequestOptions()
                        .fitCenter()
                        .dontAnimate())
                .into(gameImage);

        //game name
        gameName.setText(getItem(position).getGame());
        // Glide replaces any image left by an earlier position in the recycled row. The name is
        // set every time, so the row shows only its current game.
        return convertView;
    }
}

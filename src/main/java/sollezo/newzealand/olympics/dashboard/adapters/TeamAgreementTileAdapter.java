/*
 * Shows each agreement as a tile whose background colour and filled icon reflect whether
 * getChkAgree is true. Tapping a tile opens a SingleAgreementTileFragment for that agreement,
 * passing the agreement and the section header in its arguments. The context given to the
 * constructor must be a BaseActivity, because the click handler casts it in order to load the
 * fragment.
 */
package sollezo.newzealand.olympics.dashboard.adapters;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.andexert.library.RippleView;

import java.util.List;

import sollezo.newzealand.olympics.R;
import sollezo.newzealand.olympics.base.BaseActivity;
import sollezo.newzealand.olympics.customUi.OlymapicTextView;
import sollezo.newzealand.olympics.dashboard.fragments.SingleAgreementTileFragment;
import sollezo.newzealand.olympics.domainmodels.responsemodel.GetAgreementAccrDetails.LstSingleAgreement;
import sollezo.newzealand.olympics.utility.Tools;

public class TeamAgreementTileAdapter extends RecyclerView.Adapter<TeamAgreementTileAdapter.TeamAgreementTileViewHolder> {
    Context mContext;
    LayoutInflater layoutInflater;
    List<LstSingleAgreement> agreements;
    String header;

    public TeamAgreementTileAdapter(Context mContext, List<LstSingleAgreement> agreements, String header) {
        this.mContext = mContext;
        this.layoutInflater = LayoutInflater.from(this.mContext);
        this.agreements = agreements;
        this.header = header;

    }

    @Override
    public TeamAgreementTileViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.single_row_team_agreement_tile, parent, false);
        return new TeamAgreementTileViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TeamAgreementTileViewHolder holder, int position) {
        // Holders are reused for other positions, so the position is refreshed on every bind; the
        // click handler reads it when the tile is tapped.
        holder.posn = position;

        // Agreed tiles get the selected colour and show the isFilled icon, and the others get the
        // unselected colour and hide it.
        holder.linTop1.setBackgroundColor(ContextCompat.getColor(mContext, agreements.get(position).getChkAgree() ? R.color.blue_header_selected_color : R.color.blue_header_unselected_color));
        holder.linTop1Text.setText(agreements.get(position).getAgreementTitle());
        holder.isFilled.setVisibility(agreements.get(position).getChkAgree() ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return agreements.size();
    }

    class TeamAgreementTileViewHolder extends RecyclerView.ViewHolder {

        RippleView linTop1;
        TextView linTop1Text;
        OlymapicTextView txtHeadIcon;
        ImageView isFilled;

        int posn;

        public TeamAgreementTileViewHolder(View itemView) {
            super(itemView);
            linTop1 = (RippleView) itemView.findViewById(R.id.linTop1);
            linTop1Text = (TextView) itemView.findViewById(R.id.linHeadText);
            isFilled = (ImageView) itemView.findViewById(R.id.isFilled);
            // The handler is attached once when the holder is created and looks up the agreement
            // by posn at click time, so it opens whichever agreement the holder currently shows.
            Tools.setAfterRippleClick(linTop1, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LstSingleAgreement agreement = agreements.get(posn);
                    SingleAgreementTileFragment singleAgreementTileFragment = new SingleAgreementTileFragment();
                    // The agreement is passed as a Serializable under "singleAgreement", with the
                    // header under "header", and is loaded into frmContainer under the fragment's
                    // class name.
                    Bundle bundle=new Bundle();
                    bundle.putSerializable("singleAgreement", agreement);
                    bundle.putString("header", header);
                    singleAgreementTileFragment.setArguments(bundle);
                    ((BaseActivity) mContext).loadFragment(R.id.frmContainer, singleAgreementTileFragment, SingleAgreementTileFragment.class.getName());
                }
            });
        }
    }
}

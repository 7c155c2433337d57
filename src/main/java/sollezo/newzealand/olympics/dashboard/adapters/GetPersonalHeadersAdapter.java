/*
 * Renders the dashboard's list of personal-profile sections as tiles and opens the matching screen
 * when one is tapped. onBindViewHolder colours each tile by whether its section is filled. It then
 * shows one of two layouts: an ad hoc group with a remotely loaded icon and an upper-cased group
 * name, or a standard section whose icon glyph getLblImage picks from its label. The view holder's
 * onClick reads the header back from the tapped container's tag and picks a fragment by label. It
 * attaches arguments for some sections and asks the hosting DashBoardActivity to load the fragment
 * into the frame container. The header list, the team-member flag and the image ratio are shared
 * by binding and click handling.
 */
package sollezo.newzealand.olympics.dashboard.adapters;

import android.app.Fragment;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.andexert.library.RippleView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import sollezo.newzealand.olympics.R;
import sollezo.newzealand.olympics.customUi.OlymapicTextView;
import sollezo.newzealand.olympics.dashboard.DashBoardActivity;
import sollezo.newzealand.olympics.dashboard.fragments.AccreditationFragment;
import sollezo.newzealand.olympics.dashboard.fragments.AddressFragment;
import sollezo.newzealand.olympics.dashboard.fragments.AdhocFragment;
import sollezo.newzealand.olympics.dashboard.fragments.DisabilityFragment;
import sollezo.newzealand.olympics.dashboard.fragments.EmailFragment;
import sollezo.newzealand.olympics.dashboard.fragments.EventFragment;
import sollezo.newzealand.olympics.dashboard.fragments.FinancialFragment;
import sollezo.newzealand.olympics.dashboard.fragments.GamesFragment;
import sollezo.newzealand.olympics.dashboard.fragments.MeasurementsFragment;
import sollezo.newzealand.olympics.dashboard.fragments.NextOfKinFragment;
import sollezo.newzealand.olympics.dashboard.fragments.OutfitFragment;
import sollezo.newzealand.olympics.dashboard.fragments.PassportFragment;
import sollezo.newzealand.olympics.dashboard.fragments.PersonalDetailsFragment;
import sollezo.newzealand.olympics.dashboard.fragments.PhoneFragment;
import sollezo.newzealand.olympics.dashboard.fragments.ResidenceFragment;
import sollezo.newzealand.olympics.dashboard.fragments.SportFragment;
import sollezo.newzealand.olympics.dashboard.fragments.TeamFragment;
import sollezo.newzealand.olympics.domainmodels.responsemodel.GetPersonalHeaderDetails.LstPersonalHeader;
import sollezo.newzealand.olympics.utility.Tools;

/**
 * Get Personal Header Details i.e., Personal Info, Address, accreditation, residence etc...
 */
public class GetPersonalHeadersAdapter extends RecyclerView.Adapter<GetPersonalHeadersAdapter.GetPersonalHeaderViewHolder> {

    Context mContext;
    LayoutInflater layoutInflater;
    /**
     * The caller's list is kept as given rather than copied, so getItemCount and binding always
     * reflect its current contents.
     */
    List<LstPersonalHeader> lstPersonalHeaders;
    /**
     * Copied into both argument bundles under "isMyTeamMember" on every tap.
     */
    boolean isMyTeamMember;
    /**
     * Sent as "aspectRatio" in the common bundle; putDouble unboxes it, so it must be non-null by
     * the time a tile is tapped.
     */
    Double accredImageRatio;


    /**
     * The inflater is built once from the context here and reused for every row.
     */
    public GetPersonalHeadersAdapter(Context mContext, List<LstPersonalHeader> lstPersonalHeaders, boolean isMyTeamMember, Double accredImageRatio) {
        this.mContext = mContext;
        layoutInflater = LayoutInflater.from(mContext);
        this.lstPersonalHeaders = lstPersonalHeaders;
        this.isMyTeamMember = isMyTeamMember;
        this.accredImageRatio = accredImageRatio;

    }

    @Override
    public GetPersonalHeaderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row to the parent itself.
        View view = layoutInflater.inflate(R.layout.get_personal_header_single_row, parent, false);
        return new GetPersonalHeaderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(GetPersonalHeaderViewHolder holder, int position) {

        // Both containers get the same filled or unfilled colour because only one of them is made
        // visible below, depending on whether the header is ad hoc.
        holder.relRowPersonalHeader.setBackgroundColor(ContextCompat.getColor(mContext, lstPersonalHeaders.get(position).getIsFilled() ? R.color.personal_header_selected_color : R.color.personal_header_unselected_color));
        holder.relRowPersonalHeaderAdhoc.setBackgroundColor(ContextCompat.getColor(mContext, lstPersonalHeaders.get(position).getIsFilled() ? R.color.personal_header_selected_color : R.color.personal_header_unselected_color));
        holder.isFilled.setVisibility(lstPersonalHeaders.get(position).getIsFilled() ? View.VISIBLE : View.GONE);
        // The header object is stored on the tags of both containers, and onClick casts the tapped
        // view's tag back to LstPersonalHeader.
        holder.relRowPersonalHeader.setTag(lstPersonalHeaders.get(position));
        holder.relRowPersonalHeaderAdhoc.setTag(lstPersonalHeaders.get(position));

        if (lstPersonalHeaders.get(position).isAdhoc()) {
            holder.relRowPersonalHeaderAdhoc.setVisibility(View.VISIBLE);
            holder.relRowPersonalHeader.setVisibility(View.GONE);
            // The white tint applies to whatever Glide puts into the view, including the not_found
            // placeholder shown while the icon loads.
            holder.imgRowPersonalHeaderAdhoc.setColorFilter(Color.WHITE);
            Glide.with(mContext).load(lstPersonalHeaders.get(position).getAhGroupIconPath()).apply(new RequestOptions().placeholder(R.drawable.not_found)).into(holder.imgRowPersonalHeaderAdhoc);
            // The ad hoc group text must be non-null, since toUpperCase is called on it directly.
            holder.txtRowPersonalHeaderAdhoc.setText(lstPersonalHeaders.get(position).getLblAppAhGroupText().toUpperCase());

        } else {
            holder.relRowPersonalHeaderAdhoc.setVisibility(View.GONE);
            holder.relRowPersonalHeader.setVisibility(View.VISIBLE);
            holder.txtRowPersonalHeader.setText(lstPersonalHeaders.get(position).getLblText());
            // The label picks an icon glyph string that the custom text view renders; for example,
            // "EMAIL" gives R.string.email_icon.
            holder.imgRowPersonalHeader.setText(mContext.getString(getLblImage(lstPersonalHeaders.get(position).getLblText())));
        }

    }

    /**
     * Maps a section label to a string resource holding its icon glyph. Matching is exact and
     * case-sensitive, so "Email" falls through to the default adhoc_icon. The label must be
     * non-null, because switching on a null String throws NullPointerException.
     */
    private Integer getLblImage(String lblText) {

        switch (lblText) {

            case "GAMES":
                return R.string.games_icon;
            case "PERSONAL":
                return R.string.tool_bar_personal_info;
            case "NEXT OF KIN":
                return R.string.icon_members;
            case "ADDRESS":
                return R.string.map_icon;
            case "BIO":
                return R.string.icon_astrick;
            case "EMAIL":
                return R.string.email_icon;
            case "PHONE":
                return R.string.phone_icon;
            case "PASSPORT":
                return R.string.passport_icon;
            case "RESIDENCE":
                return R.string.residence_icon;
            case "FINANCIAL":
                return R.string.financial_icon;
            case "SPORT":
                return R.string.sport_icon;
            case "DISABILITY":
                return R.string.disability_icon;
            case "PHOTO":
                return R.string.icon_camera;
            case "MEASUREMENT":
                return R.string.measurement_icon;
            case "OUTFITTING":
                return R.string.icon_clothesMeasurement3;
            case "TEAM":
                return R.string.my_team;
            case "EVENTS":
                return R.string.event_icon;
            // "PHONE NUMBER" shares the "PHONE" glyph, in the same way that both labels open
            // PhoneFragment in onClick.
            case "PHONE NUMBER":
                return R.string.phone_icon;

            default:
                return R.string.adhoc_icon;
        }
    }

    @Override
    public int getItemCount() {
        // Every header gets one row; ad hoc headers use the second container of that row.
        return lstPersonalHeaders.size();
    }

    /**
     * Caches the views of a row and handles taps on both of its layouts.
     */
    class GetPersonalHeaderViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ImageView isFilled;
        TextView txtRowPersonalHeader, txtRowPersonalHeaderAdhoc;
        ImageView imgRowPersonalHeaderAdhoc;
        OlymapicTextView imgRowPersonalHeader;
        RippleView relRowPersonalHeader, relRowPersonalHeaderAdhoc;


        public GetPersonalHeaderViewHolder(View itemView) {
            super(itemView);
            imgRowPersonalHeader = itemView.findViewById(R.id.imgRowPersonalHeader);
            txtRowPersonalHeader = itemView.findViewById(R.id.txtRowPersonalHeader);
            relRowPersonalHeader = itemView.findViewById(R.id.relRowPersonalHeader);
            imgRowPersonalHeaderAdhoc = itemView.findViewById(R.id.imgRowPersonalHeaderAdhoc);
            txtRowPersonalHeaderAdhoc = itemView.findViewById(R.id.txtRowPersonalHeaderAdhoc);
            relRowPersonalHeaderAdhoc = itemView.findViewById(R.id.relRowPersonalHeaderAdhoc);
            isFilled = itemView.findViewById(R.id.isFilled);

            // Both containers hand their clicks to this same holder, so onClick can tell them
            // apart only through the header stored in the tag.
            Tools.setAfterRippleClick(relRowPersonalHeader, this);
            Tools.setAfterRippleClick(relRowPersonalHeaderAdhoc, this);
        }

        @Override
        public void onClick(View view) {
            Fragment fragment = null;
            LstPersonalHeader lstPersonalHeader = (LstPersonalHeader) view.getTag();
            Log.e("Tag", lstPersonalHeader.getLblText());
            String fragmentTag = null;
            // Ad hoc rows are routed as "BIO", so every ad hoc header opens AdhocFragment whatever
            // its label, and a standard "BIO" label lands there too. The ad hoc test reads the
            // list at the adapter position, while the label comes from the tag.
            String headerText = lstPersonalHeaders.get(getAdapterPosition()).isAdhoc() ? "BIO" : lstPersonalHeader.getLblText();

            // common bundle to pass the values
            Bundle bundle = new Bundle();
            // This bundle is attached only for PERSONAL, PHOTO, OUTFITTING, MEASUREMENT and GAMES;
            // the other standard sections open with no arguments.
            bundle.putBoolean("isMyTeamMember", isMyTeamMember);
            bundle.putDouble("aspectRatio", accredImageRatio);

            // bundle to pass the values to adhoc
            Bundle adhocBundle = new Bundle();
            adhocBundle.putBoolean("isMyTeamMember", isMyTeamMember);
            // adhocBundle is filled on every tap but attached only in the "BIO" branch, together
            // with the group label and icon path used for the next screen's toolbar.
            adhocBundle.putInt("fieldSectionId", lstPersonalHeaders.get(getAdapterPosition()).getFieldSectionId());

            // On click of custom adhoc pass the adhoc header name to next screen to display on toolbar
            adhocBundle.putString("lblText", lstPersonalHeaders.get(getAdapterPosition()).getLblAppAhGroupText());
            // On click of custom adhoc pass the custom group toolbar icon  to next screen to display on toolbar
            adhocBundle.putString("toolbarImage", lstPersonalHeaders.get(getAdapterPosition()).getAhGroupIconPath());


            // Labels not listed here leave fragment null, so the tap does nothing; matching is
            // exact, as in getLblImage.
            switch (headerText) {

                case "PERSONAL":
                    fragment = new PersonalDetailsFragment();
                    fragment.setArguments(bundle);
                    fragmentTag = PersonalDetailsFragment.class.getName();
                    break;

                case "NEXT OF KIN":
                    fragment = new NextOfKinFragment();
                    fragmentTag = NextOfKinFragment.class.getName();
                    break;

                case "ADDRESS":
                    fragment = new AddressFragment();
                    fragmentTag = AddressFragment.class.getName();
                    break;

                case "EMAIL":
                    fragment = new EmailFragment();
                    fragmentTag = EmailFragment.class.getName();
                    break;

                case "PHONE NUMBER":
                    fragment = new PhoneFragment();
                    fragmentTag = PhoneFragment.class.getName();
                    break;

                case "PHONE":
                    fragment = new PhoneFragment();
                    fragmentTag = PhoneFragment.class.getName();
                    break;

                case "PASSPORT":
                    fragment = new PassportFragment();
                    fragmentTag = PassportFragment.class.getName();
                    break;

                case "RESIDENCE":
                    fragment = new ResidenceFragment();
                    fragmentTag = ResidenceFragment.class.getName();
                    break;

                case "PHOTO":
                    fragment = new AccreditationFragment();
                    fragment.setArguments(bundle);
                    fragmentTag = AccreditationFragment.class.getName();
                    break;

                case "OUTFITTING":
                    fragment = new OutfitFragment();
                    fragment.setArguments(bundle);
                    fragmentTag = OutfitFragment.class.getName();
                    break;

                case "TEAM":
                    fragment = new TeamFragment();
                    fragmentTag = TeamFragment.class.getName();
                    break;

                case "EVENTS":
                    fragment = new EventFragment();
                    fragmentTag = EventFragment.class.getName();
                    break;

                case "FINANCIAL":
                    fragment = new FinancialFragment();
                    fragmentTag = FinancialFragment.class.getName();
                    break;

                case "SPORT":
                    fragment = new SportFragment();
                    fragmentTag = SportFragment.class.getName();
                    break;

                case "MEASUREMENT":
                    fragment = new MeasurementsFragment();
                    fragment.setArguments(bundle);
                    fragmentTag = MeasurementsFragment.class.getName();
                    break;

                case "DISABILITY":
                    fragment = new DisabilityFragment();
                    fragmentTag = DisabilityFragment.class.getName();
                    break;

                case "GAMES":
                    fragment = new GamesFragment();
                    fragment.setArguments(bundle);
                    fragmentTag = GamesFragment.class.getName();
                    break;

                case "BIO":

                    fragment = new AdhocFragment();
                    fragment.setArguments(adhocBundle);
                    fragmentTag = AdhocFragment.class.getName();
                    break;
            }
            // mContext must be a DashBoardActivity or the cast throws ClassCastException; the
            // fragment's class name is used as its tag when it is loaded.
            if (fragment != null) {
                ((DashBoardActivity) mContext).loadFragment(R.id.frmContainer, fragment, fragmentTag);
            }
        }
    }
}

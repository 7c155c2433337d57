/*
 * Binds each team member in a list to a row_team_member view and turns taps on that row into
 * navigation. getView inflates a row, keeps its sub-views in a TeamMemberHolder stored as the view
 * tag, and then calls fillValues. fillValues reads that tag back, sets the name, sport, selection
 * status and function, and attaches three click handlers. Each handler copies the tapped member's
 * details into the PreferenceManager singleton before it asks the hosting DashBoardActivity to
 * load a fragment into R.id.frmContainer, so the context must be that activity. generateView
 * builds the same row with a right-edge swipe panel but leaves all filling to a later fillValues
 * call.
 */
package sollezo.newzealand.olympics.teamMemeber;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.andexert.library.RippleView;
import com.daimajia.swipe.SwipeLayout;

import java.util.ArrayList;
import java.util.List;

import sollezo.newzealand.olympics.R;
import sollezo.newzealand.olympics.dashboard.DashBoardActivity;
import sollezo.newzealand.olympics.dashboard.fragments.PersonalInfoFragment;
import sollezo.newzealand.olympics.domainmodels.responsemodel.teamMember.LstMyTeamList;
import sollezo.newzealand.olympics.otherInfo.OtherinfoFragment;
import sollezo.newzealand.olympics.utility.PreferenceManager;
import sollezo.newzealand.olympics.utility.Tools;

/**
 * Row adapter for the team list; the fragment builds a new instance each time the shown list
 * changes rather than updating an existing one.
 */
public class TeamMemberAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    /**
     * Read by getCount, by fillValues and by the click handlers when a tap happens, so the list
     * passed in must stay unchanged while the adapter is in use.
     */
    private ArrayList<LstMyTeamList> myTeamLists;
    private Context mContext;
    /**
     * Class holder for rows row_team_member
     */
    static class TeamMemberHolder {

        LinearLayout linSwipe;

        //Personal lay
        RippleView frmPersonal;

        //More info lay
        RippleView frmInformation;

        TextView lable;

        TextView firstLine;

        TextView secondLine;

        TextView singleRowing;

        LinearLayout linRoot;
    }

    public TeamMemberAdapter(Context context, List<LstMyTeamList> teamList) {
        mContext = context;
        // The cast needs the caller's list to be an ArrayList at run time, or it throws
        // ClassCastException; the list is kept by reference.
        myTeamLists = (ArrayList<LstMyTeamList>) teamList;
        inflater = LayoutInflater.from(mContext);

    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        View view;
        // Inflates a fresh row on each call; passing parent with attachToRoot false gives the row
        // the list's layout params without adding it to the list.
        view = inflater.inflate(R.layout.row_team_member, parent, false);
        TeamMemberHolder holder = new TeamMemberHolder();
        holder.linSwipe = (LinearLayout) view.findViewById(R.id.linSwipe);

        holder.frmPersonal = (RippleView) view.findViewById(R.id.personalDetail);
        holder.frmInformation = (RippleView) view.findViewById(R.id.moreInformation);

        holder.linRoot = (LinearLayout) view.findViewById(R.id.linRoot);

        holder.lable = (TextView) view.findViewById(R.id.headerText);

        holder.firstLine = (TextView) view.findViewById(R.id.firstLine);
        holder.secondLine = (TextView) view.findViewById(R.id.secondLine);

        holder.singleRowing = (TextView) view.findViewById(R.id.singleRowimg);

        // The tag must be set before fillValues, which reads the holder back from it.
        view.setTag(holder);
        fillValues(position, view);
        return view;
    }

    @Override
    public int getCount() {
        // One row per member, so an empty list shows no rows.
        return myTeamLists.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }


    /**
     * Builds a row like getView and also sets up its SwipeLayout, but sets no text or listeners,
     * so fillValues must be called on the returned view before it is shown.
     */
    public View generateView(final int position, ViewGroup viewGroup) {
        View view = inflater.inflate(R.layout.row_team_member, viewGroup, false);
        TeamMemberHolder holder = new TeamMemberHolder();

        holder.linSwipe = (LinearLayout) view.findViewById(R.id.linSwipe);

        //Personal lay
        holder.frmPersonal = (RippleView) view.findViewById(R.id.frmPersonal);

        //More info lay
        holder.frmInformation = (RippleView) view.findViewById(R.id.frmInformation);
        // getSwipeLayoutResourceId gives the same id for every position, so each row finds its own
        // R.id.swipe child.
        SwipeLayout swipeLayout = (SwipeLayout) view.findViewById(getSwipeLayoutResourceId(position));
        // In PullOut mode the hidden panel slides in with the drag; addDrag makes linSwipe the
        // panel revealed from the right edge.
        swipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut);
        swipeLayout.addDrag(SwipeLayout.DragEdge.Right, holder.linSwipe);


        holder.lable = (TextView) view.findViewById(R.id.headerText);

        holder.firstLine = (TextView) view.findViewById(R.id.firstLine);
        holder.secondLine = (TextView) view.findViewById(R.id.secondLine);

        holder.singleRowing = (TextView) view.findViewById(R.id.singleRowimg);

        view.setTag(holder);
        return view;
    }

    public void fillValues(final int position, View view) {
        // Expects the holder that getView or generateView set as the tag; any other view fails
        // this cast.
        TeamMemberHolder holder = (TeamMemberHolder) view.getTag();

        // position must be inside the list, or get throws IndexOutOfBoundsException.
        final LstMyTeamList lstMyTeamList = myTeamLists.get(position);

        holder.lable.setText(lstMyTeamList.getName());

        holder.firstLine.setText(lstMyTeamList.getSport());
        holder.secondLine.setText(lstMyTeamList.getSelectionStatus());

        holder.singleRowing.setText(lstMyTeamList.getFunction());

        // Any function text containing Official, for example "Team Official", gets the grey badge;
        // all other text gets yellow.
        if (lstMyTeamList.getFunction().contains("Official")) {
            holder.singleRowing.setBackgroundResource(R.mipmap.grey);
        } else {
            holder.singleRowing.setBackgroundResource(R.mipmap.yellow);
        }

        // More-information target: saves only the contact id, then shows OtherinfoFragment.
        Tools.setAfterRippleClick(holder.frmInformation, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PreferenceManager.getInstance().saveIntegerValue("contact_id", myTeamLists.get(position).getContactID());
                ((DashBoardActivity) mContext).loadFragment(R.id.frmContainer, new OtherinfoFragment(), OtherinfoFragment.class.getName());
            }
        });

        // Personal-detail target: saves the contact id and the member's name, email, phone, sport
        // and both profile image values, then loads PersonalInfoFragment with no arguments.
        Tools.setAfterRippleClick(holder.frmPersonal, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The handler reads the member again at tap time through the captured position,
                // and all saving finishes before loadFragment is called.
                PreferenceManager.getInstance().saveIntegerValue("contact_id", myTeamLists.get(position).getContactID());
                PreferenceManager.getInstance().saveStringValue("userName", myTeamLists.get(position).getName());
                PreferenceManager.getInstance().saveStringValue("emailId", myTeamLists.get(position).getEmail());
                PreferenceManager.getInstance().saveStringValue("PHONE_NUMBER", myTeamLists.get(position).getPhone());
                PreferenceManager.getInstance().saveStringValue("displineName", myTeamLists.get(position).getSport());
                PreferenceManager.getInstance().saveStringValue("TeamThumbnailProfileImage", myTeamLists.get(position).getThumbnailProfileImage());
                PreferenceManager.getInstance().saveStringValue("TeamFullSizeProfileImage", myTeamLists.get(position).getFullSizeProfileImage());

                ((DashBoardActivity) mContext).loadFragment(R.id.frmContainer, new PersonalInfoFragment(), PersonalInfoFragment.class.getName());
            }
        });
        // A tap elsewhere on the row saves the same details as the personal-detail target, and
        // also passes isFrmTeamMember as true in the fragment's arguments.
        holder.linRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                PreferenceManager.getInstance().saveIntegerValue("contact_id", myTeamLists.get(position).getContactID());
                PreferenceManager.getInstance().saveStringValue("userName", myTeamLists.get(position).getName());
                PreferenceManager.getInstance().saveStringValue("emailId", myTeamLists.get(position).getEmail());
                PreferenceManager.getInstance().saveStringValue("PHONE_NUMBER", myTeamLists.get(position).getPhone());
                PreferenceManager.getInstance().saveStringValue("displineName", myTeamLists.get(position).getSport());
                PreferenceManager.getInstance().saveStringValue("TeamThumbnailProfileImage", myTeamLists.get(position).getThumbnailProfileImage());
                PreferenceManager.getInstance().saveStringValue("TeamFullSizeProfileImage", myTeamLists.get(position).getFullSizeProfileImage());

                PersonalInfoFragment fr = new PersonalInfoFragment();
                Bundle b = new Bundle();
                b.putBoolean("isFrmTeamMember", true);
                fr.setArguments(b);


                ((DashBoardActivity) mContext).loadFragment(R.id.frmContainer, fr, PersonalInfoFragment.class.getName());
            }
        });


    }

    /**
     * Ignores position; every row uses the one swipe id.
     */
    public int getSwipeLayoutResourceId(int position) {
        return R.id.swipe;
    }
}

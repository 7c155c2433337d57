/*
 * Backs a swipeable list of teams, reusing the sports row layout, and deletes a team after the
 * user confirms through a standard AlertDialog. fillValues binds the team name and a delete
 * listener for the current position. A confirmed delete sends the row's team ID through the shared
 * API service; on a successful reply the caller's callback is notified and the entry whose numeric
 * ID matches the returned ID is removed from the adapter's list. Every unsuccessful reply and
 * every failure shows the same generic error snackbar.
 */
package sollezo.newzealand.olympics.dashboard.adapters;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.BaseSwipeAdapter;

import java.util.List;

import sollezo.newzealand.olympics.R;
import sollezo.newzealand.olympics.api.IWebServices;
import sollezo.newzealand.olympics.dashboard.TeamDeleteCallback;
import sollezo.newzealand.olympics.domainmodels.requestmodel.DeleteTeamRequest;
import sollezo.newzealand.olympics.domainmodels.responsemodel.GetTeamAccrDetails.LstTeamList;
import sollezo.newzealand.olympics.domainmodels.responsemodel.team.DeleteTeamResponse;
import sollezo.newzealand.olympics.services.ApiService;
import sollezo.newzealand.olympics.utility.Tools;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TeamAdapter extends BaseSwipeAdapter {

    private LayoutInflater inflater;
    private List<LstTeamList> teams;
    private Context mContext;
    SwipeLayout swipeLayout;
    /**
     * Receives the server's delete response before the adapter removes the row itself.
     */
    TeamDeleteCallback teamDeleteCallback;

    public TeamAdapter(List<LstTeamList> teams, Context context, TeamDeleteCallback teamDeleteCallback) {
        this.teams = teams;
        this.mContext = context;
        inflater = LayoutInflater.from(mContext);
        this.teamDeleteCallback = teamDeleteCallback;
    }

    @Override
    public View generateView(final int position, ViewGroup parent) {
        View view = inflater.inflate(R.layout.sports_single_row, parent, false);
        final TeamHolder teamHolder = new TeamHolder();
        teamHolder.linSwipe = (LinearLayout) view.findViewById(R.id.linSwipe);
        teamHolder.frmDelete = (FrameLayout) view.findViewById(R.id.frmDelete);

        // Reassigned in every generateView call, so it refers only to the most recently built row.
        swipeLayout = (SwipeLayout) view.findViewById(R.id.swipe);
        swipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut);
        swipeLayout.addDrag(SwipeLayout.DragEdge.Right, teamHolder.linSwipe);

        teamHolder.txtSports = (TextView) view.findViewById(R.id.txtSports);
        view.setTag(teamHolder);
        return view;
    }

    /**
     * Runs for each shown row, recycled ones included, replacing the listener so it captures the
     * position now displayed.
     */
    @Override
    public void fillValues(final int position, View convertView) {
        TeamHolder viewHolder = (TeamHolder) convertView.getTag();
        viewHolder.txtSports.setText(teams.get(position).getTeam());
        viewHolder.frmDelete.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(final View view) {
                // The team shown when the dialog opens is the one deleted, even if the list
                // changes before the user confirms.
                final LstTeamList team = teams.get(position);
                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                builder.setMessage("Are you sure you want to Delete " + team.getTeam() + " ?");
                builder.setTitle("Delete");
                builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int i) {
                        IWebServices iWebServices = ApiService.getInstance().call();
                        DeleteTeamRequest deleteTeamRequest = new DeleteTeamRequest();
                        deleteTeamRequest.setContactID(1);
                        deleteTeamRequest.setUserID(1);
                        // The request carries the team ID of the row captured when the dialog
                        // opened; contact and user IDs are sent as the constant 1.
                        deleteTeamRequest.setTeamId(team.getTeamId());
                        // Open rows are closed before the request so the swiped row does not stay
                        // open.
                        closeAllItems();
                        Call<DeleteTeamResponse> deleteTeamResponseCall = iWebServices.deleteTeamRequest(deleteTeamRequest);
                        Tools.showProgress(mContext);
                        deleteTeamResponseCall.enqueue(new Callback<DeleteTeamResponse>() {
                            @Override
                            public void onResponse(Call<DeleteTeamResponse> call, Response<DeleteTeamResponse> response) {
                                Tools.hideProgress();
                                // Any other reply, including a body whose status is false, falls
                                // to the generic snackbar; the server's message is not shown.
                                if (response.isSuccessful() && response.body()!=null && response.body().getStatus()) {
                                    // The returned ID is unboxed to an int and compared with each
                                    // entry's unboxed ID, so equal values match even across
                                    // different Integer instances.
                                    int teamId = response.body().getTeamId();
                                    teamDeleteCallback.onTeamDeleted(response.body());
                                    // Breaking right after remove keeps the for-each iterator from
                                    // throwing ConcurrentModificationException.
                                    for (LstTeamList lstTeam : teams) {
                                        if (lstTeam.getTeamId().intValue() == teamId) {
                                            teams.remove(lstTeam);
                                            notifyDataSetChanged();
                                            break;
                                        }
                                    }

                                }
                                else{
                                    Tools.showSnackBar(view, mContext.getString(R.string.error_masg), true);
                                }
                            }

                            @Override
                            public void onFailure(Call<DeleteTeamResponse> call, Throwable t) {
                                Tools.hideProgress();
                                Tools.showSnackBar(view, mContext.getString(R.string.error_masg), true);
                            }
                        });
                        dialog.dismiss();
                    }
                });
                // No only dismisses the dialog and leaves a swiped row open.
                builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int i) {
                        dialog.dismiss();
                    }
                });

                builder.show();
            }
        });
    }

    @Override
    public int getCount() {
        return teams.size();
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
     * Every row's SwipeLayout has the same id in the shared layout.
     */
    @Override
    public int getSwipeLayoutResourceId(int

                                                position) {
        return R.id.swipe;

    }

    static class TeamHolder {
        LinearLayout linSwipe;
        FrameLayout frmDelete;
        TextView txtSports;
    }
}

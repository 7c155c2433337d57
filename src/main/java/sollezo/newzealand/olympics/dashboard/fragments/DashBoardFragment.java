/*
 * Shows either a grid of games fetched from the server or, once a game is chosen, a dashboard of
 * one to four tiles, and slides between the two with a 600 ms slide-and-fade animation. Choosing a
 * game saves its ids and image paths to PreferenceManager. getNotificationCount then refreshes the
 * badge and, unless consent is pending, getGameNewVisibilty fetches which tiles apply, stores them
 * in the shared authenticate object and the "userDetail" preference, and changeScreen lays the
 * tiles out through setUpUi and setTag. The "gameSelected" preference decides at creation whether
 * the dashboard or the game list appears. A dropdown menu offers a PIN change, logout and a return
 * to the game list, and a local broadcast refreshes the count while the fragment is started.
 */
package sollezo.newzealand.olympics.dashboard.fragments;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Fragment;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.andexert.library.RippleView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.google.gson.Gson;
import com.michael.easydialog.EasyDialog;

import java.util.ArrayList;
import java.util.List;

import me.leolin.shortcutbadger.ShortcutBadger;

import sollezo.newzealand.olympics.R;
import sollezo.newzealand.olympics.api.IWebServices;
import sollezo.newzealand.olympics.dashboard.DashBoardActivity;
import sollezo.newzealand.olympics.dashboard.adapters.GameListAdapter;
import sollezo.newzealand.olympics.domainmodels.GameVisibilityNewResponse;
import sollezo.newzealand.olympics.domainmodels.requestmodel.GetAgreementAccrDetailsRequestModel;
import sollezo.newzealand.olympics.domainmodels.requestmodel.GetPersonalDataCommon;
import sollezo.newzealand.olympics.domainmodels.requestmodel.LogoutRequestModel;
import sollezo.newzealand.olympics.domainmodels.responsemodel.Authenticate.Authenticate;
import sollezo.newzealand.olympics.domainmodels.responsemodel.GetAgreementAccrDetails.GetAgreementAccrDetails;
import sollezo.newzealand.olympics.domainmodels.responsemodel.GetAgreementAccrDetails.LstSingleAgreement;
import sollezo.newzealand.olympics.domainmodels.responsemodel.LogoutResponseModel;
import sollezo.newzealand.olympics.domainmodels.responsemodel.gameListing.GameListingResponse;
import sollezo.newzealand.olympics.domainmodels.responsemodel.notification.GetNotificationCount;
import sollezo.newzealand.olympics.login.LoginActivity;
import sollezo.newzealand.olympics.login.PinLoginActivity;
import sollezo.newzealand.olympics.otherInfo.OtherinfoFragment;
import sollezo.newzealand.olympics.services.ApiService;
import sollezo.newzealand.olympics.teamMemeber.TeamMemberFragment;
import sollezo.newzealand.olympics.utility.PreferenceManager;
import sollezo.newzealand.olympics.utility.RippleRunningListener;
import sollezo.newzealand.olympics.utility.Tools;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Registers itself in setUpUi as both the click listener and the ripple listener of the five
 * tiles, so onClick and onRippleStarted work on the same tile views and their integer tags.
 */
public class DashBoardFragment extends Fragment implements View.OnClickListener, RippleRunningListener {
	View parentView;
	TextView linMid2Icon, linMid1Icon, linTop2Icon, linTop1Icon, linSingleIcon;
	TextView linMid2Text, linMid1Text, linTop2Text, linTop1Text, linSingleText;
	LinearLayout linTop, LinMid;
	RippleView linSingle;
	RippleView linTop1, linTop2, linMid1, LinMid2;
	GridView gameList;
	ImageView logoImage;
	View dashBoardPage;
	/**
	 * Number of tiles to show. It starts at 1 for personal details, which always appears, and
	 * setUpUi adds one per visible feature. setTag puts it back to 1 after each layout, so a
	 * repeated setUpUi counts from scratch.
	 */
	int countVisibility = 1;
	ImageView profileImage, gameTypeImage;
	/**
	 * The open menu dialog, or null when none is showing. The dropdown opens a new menu only while
	 * this is null, and the dismiss listener clears it.
	 */
	EasyDialog dialog = null;
	FrameLayout notificationIcon;
	TextView notificationText;
	RippleView menuDropDownOption;
	/**
	 * Refreshes the badge whenever a "notification_received_event" local broadcast arrives.
	 * Passing false keeps the refresh from re-running game selection.
	 */
	private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			getNotificationCount(false);
		}
	};
	/**
	 * User record parsed from the "userDetail" preference JSON in onViewCreated. onGameSelection
	 * and getGameNewVisibilty change it in place, the latter writes it back as JSON, and setUpUi
	 * reads its visibility flags.
	 */
	Authenticate authenticate;
	int count = 0;
	/**
	 * Last successful game listing. onGameSelection indexes into its game list, so getGameList
	 * must have stored a listing before any selection is made.
	 */
	GameListingResponse gameResponse;
	/**
	 * Intent extra key, set to true when the menu opens PinLoginActivity for a PIN change.
	 */
	public static final String CHANGE_PIN = "frmChangePin";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Fetches the Firebase instance token asynchronously into deviceToken. The listener is
		// scoped to the activity, so under the Play Services task rules it is removed if the
		// activity stops first. getGameList passes whatever deviceToken holds at that moment,
		// which is null before this listener runs.
		FirebaseInstanceId.getInstance().getInstanceId().addOnSuccessListener(getActivity(), new OnSuccessListener<InstanceIdResult>() {
			@Override
			public void onSuccess(InstanceIdResult instanceIdResult) {
				deviceToken = instanceIdResult.getToken();
			}

		});
		// Arriving from the agreement page clears "gameSelected", so onViewCreated goes through
		// getGameList. Its response then reselects the stored game position without showing the
		// list.
		if (getArguments() != null)
			if (getArguments().getBoolean("fromAgreementPage")) {
				PreferenceManager.getInstance().saveBoolValue("gameSelected", false);
			}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The request is asynchronous; its callback updates views that onViewCreated binds after
		// this method returns.
		if (PreferenceManager.getInstance().getBoolValue("gameSelected"))
			getNotificationCount(false);
		return inflater.inflate(R.layout.fragment_dash_board, container, false);
	}

	RelativeLayout dashBoardFragment;

	@Override
	public void onViewCreated(final View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		dashBoardFragment = (RelativeLayout) view.findViewById(R.id.dashBoardFragment);
		parentView = view;
		tabStrings = new ArrayList<>();
		agreementFragments = new ArrayList<>();
		gameList = view.findViewById(R.id.gameList);
		dashBoardPage = view.findViewById(R.id.dashBoardPage);
		linTop = view.findViewById(R.id.linTop);
		LinMid = view.findViewById(R.id.linMid);
		linTop1 = view.findViewById(R.id.linTop1);
		linTop2 = view.findViewById(R.id.linTop2);
		linMid1 = view.findViewById(R.id.linMid1);
		LinMid2 = view.findViewById(R.id.LinMid2);
		linSingle = view.findViewById(R.id.linSingle);
		linTop1Icon = view.findViewById(R.id.linTop1Icon);
		linTop2Icon = view.findViewById(R.id.linTop2Icon);
		linMid1Icon = view.findViewById(R.id.linMid1Icon);
		linMid2Icon = view.findViewById(R.id.linMid2Icon);
		linSingleIcon = view.findViewById(R.id.linSingleIcon);
		linTop1Text = view.findViewById(R.id.linTop1Text);
		linTop2Text = view.findViewById(R.id.linTop2Text);
		linMid1Text = view.findViewById(R.id.linMid1Text);
		linMid2Text = view.findViewById(R.id.linMid2Text);
		linSingleText = view.findViewById(R.id.linSingleText);
		logoImage = view.findViewById(R.id.logo);
		notificationText = view.findViewById(R.id.txt_notification);
		notificationIcon = view.findViewById(R.id.fl_notification);
		menuDropDownOption = view.findViewById(R.id.downImage);
		profileImage = view.findViewById(R.id.profile_image);
		gameTypeImage = view.findViewById(R.id.gameTypeLogo);
		Log.e("Authenticate", PreferenceManager.getInstance().getStringValue("userDetail"));
		// The "userDetail" preference must already hold Authenticate JSON here, because the parsed
		// object is used below without a null check.
		authenticate = new Gson().fromJson(PreferenceManager.getInstance().getStringValue("userDetail"), Authenticate.class);

		// The null check on dialog keeps repeated taps while the menu is open from stacking a
		// second dialog.
		Tools.setAfterRippleClick(menuDropDownOption, new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (dialog == null) {
					showMennuDialog();
				}
			}
		});
		ImageButton notification = view.findViewById(R.id.btn_notification);
		notification.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				((DashBoardActivity) getActivity()).loadFragment(R.id.frmContainer, new NotificationFragment(), NotificationFragment.class.getName());
			}
		});
		((TextView) view.findViewById(R.id.userName)).setText(authenticate.getFullName());

		// Loads the logo from the stored game URL with full disk caching; onGameSelection reloads
		// it after changing that URL.
		Glide.with(getActivity()).load(authenticate.getGameURL())
				.apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
				.into(logoImage);
		Log.e("game url", " game url " + authenticate.getLogoURL());
		// With a game already chosen, the dashboard is shown at once from the stored flags.
		// Otherwise the game list is fetched and the dashboard waits for a selection.
		if (PreferenceManager.getInstance().getBoolValue("gameSelected")) {
			gameList.setVisibility(View.GONE);
			dashBoardPage.setVisibility(View.VISIBLE);
			notificationIcon.setVisibility(View.VISIBLE);
			setUpUi();
		} else {
			getGameList();
		}
	}

	/**
	 * Takes the count as text. Exactly "0" hides the badge; any other string, for example "3", is
	 * shown as it is.
	 */
	private void setNotificationCount(String count) {
		if (!count.equals("0")) {
			notificationText.setVisibility(View.VISIBLE);
			notificationText.setText(count);
		} else {
			notificationText.setVisibility(View.GONE);
		}
	}

	/**
	 * Fetches the user's games and shows them in the grid. When the fragment came from the
	 * agreement page, it instead reselects the stored game and keeps the dashboard visible. A null
	 * body, a false status or a network failure leaves the screen unchanged.
	 */
	private void getGameList() {
		GetPersonalDataCommon personalDataCommon = new GetPersonalDataCommon();
		personalDataCommon.setUserID(PreferenceManager.getInstance().getIntValue("User Id "));
		personalDataCommon.setGamesId("");
		// Holds null until the Firebase listener from onCreate has run.
		personalDataCommon.setDeviceToken(deviceToken);
		personalDataCommon.setoSID(1);
		ApiService.getInstance().call().getGameList(personalDataCommon).enqueue(new Callback<GameListingResponse>() {
			@Override
			public void onResponse(Call<GameListingResponse> call, Response<GameListingResponse> response) {
				if (response != null) {
					gameResponse = response.body();
					if (gameResponse != null) {
						if (response.body().getStatus()) {
							ShortcutBadger.applyCount(getActivity(), gameResponse.getTotalNotificationCount());
							// This branch returns early, skipping both the adapter and the
							// single-game check. onGameSelection starts the chain that ends in
							// changeScreen, which clears the flag without animating.
							if (getArguments() != null) {
								if (getArguments().getBoolean("fromAgreementPage")) {
									gameList.setVisibility(View.GONE);
									dashBoardPage.setVisibility(View.GONE);
									notificationIcon.setVisibility(View.GONE);
									// The stored position must still be a valid index into the new
									// listing, since onGameSelection reads that element directly.
									onGameSelection(PreferenceManager.getInstance().getIntValue("gameSelectedPosition"));
									gameList.setVisibility(View.GONE);
									dashBoardPage.setVisibility(View.VISIBLE);
									notificationIcon.setVisibility(View.VISIBLE);
									return;
								}
							}
							// The list slides back in only when the dashboard is showing and the
							// list is hidden; a list that is already visible just gets a new
							// adapter. Both views are made visible first so the animation can show
							// them crossing.
							if (gameList.getVisibility() == View.GONE) {
								gameList.setVisibility(View.VISIBLE);
								dashBoardPage.setVisibility(View.VISIBLE);
								// Mirror of animate. With a width of 1080 px, the list moves from
								// translationX -1080 to 0 and fades in, while the dashboard moves
								// from 0 to 1080 and fades out, over 600 ms.
								AnimatorSet set = new AnimatorSet();
								set.playTogether(
										ObjectAnimator.ofFloat(gameList, "translationX", -gameList.getWidth(), 0f),
										ObjectAnimator.ofFloat(gameList, "alpha", 0, 1),
										ObjectAnimator.ofFloat(dashBoardPage, "translationX", 0, dashBoardPage.getWidth()),
										ObjectAnimator.ofFloat(dashBoardPage, "alpha", 1, 0)
								);

								set.setDuration(600);
								set.start();
								// Attached after start; onAnimationEnd runs once the 600 ms finish
								// and hides the dashboard and the notification icon, leaving only
								// the list.
								set.addListener(new Animator.AnimatorListener() {
									@Override
									public void onAnimationStart(Animator animation) {

									}

									@Override
									public void onAnimationEnd(Animator animation) {
										dashBoardPage.setVisibility(View.GONE);
										notificationIcon.setVisibility(View.GONE);
									}

									@Override
									public void onAnimationCancel(Animator animation) {

									}

									@Override
									public void onAnimationRepeat(Animator animation) {

									}
								});
							}

							// A new adapter is built from the whole response on each successful
							// call.
							gameList.setAdapter(new GameListAdapter(getActivity(), gameResponse));
							// With exactly one game, the selection happens immediately, so the
							// grid never needs a tap.
							if (response.body().getGameList().size() == 1) {
								onGameSelection(0);
							}

						}
					}
				}
			}

			@Override
			public void onFailure(Call<GameListingResponse> call, Throwable t) {

			}
		});
		// Set anew on each call, replacing the previous listener. It passes the tapped position
		// straight to onGameSelection, which uses it as an index into gameResponse's game list, so
		// the adapter must list games in that same order.
		gameList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
				onGameSelection(i);
			}
		});
	}

	/**
	 * Applies the game at pos. It points the shared authenticate object at the game's template
	 * image and stores the type image path, commonwealth flag, id and position in preferences. It
	 * then reloads both images and calls getNotificationCount(true) to continue toward
	 * getGameNewVisibilty and the tile layout.
	 */
	private void onGameSelection(int pos) {
		// The game URL changes only in memory here; it reaches the "userDetail" preference when
		// getGameNewVisibilty saves authenticate.
		authenticate.setGameURL(gameResponse.getGameList().get(pos).getTemplatePath());
		Log.e("game id ", " selected game id " + gameResponse.getGameList().get(pos).getGameID());
		PreferenceManager.getInstance().saveStringValue("selectedGamesTypeTemplatePath", gameResponse.getGameList().get(pos).getGamesTypeTemplatePath());
		PreferenceManager.getInstance().saveBoolValue("IsCommonwealth", gameResponse.getGameList().get(pos).getCommonwealth());
		// Stored as text by appending an empty string, so id 12 becomes "12".
		PreferenceManager.getInstance().saveStringValue("selectedGameId", gameResponse.getGameList().get(pos).getGameID() + "");
		Log.e("game id ", " game id from pref " + PreferenceManager.getInstance().getStringValue("selectedGameId"));


		Glide.with(getActivity()).load(authenticate.getGameURL())
				.apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
				.into(logoImage);

		Glide.with(getActivity()).load(PreferenceManager.getInstance().getStringValue("selectedGamesTypeTemplatePath"))
				.into(gameTypeImage);
		// Saved so that a later getGameList call from the agreement page can reselect the same
		// game.
		PreferenceManager.getInstance().saveIntegerValue("gameSelectedPosition", pos);
		// Passing true means a non-consent response moves on to getGameNewVisibilty, rather than
		// only reloading the game type image.
		getNotificationCount(true);
	}

	/**
	 * Animates from the list to the dashboard unless this fragment came from the agreement page,
	 * where the dashboard is already visible. In that case it clears the "fromAgreementPage"
	 * argument instead. The tiles are laid out in both cases.
	 */
	private void changeScreen() {
		if (getArguments() != null) {
			boolean isFromAgreement = getArguments().getBoolean("fromAgreementPage");
			if (!isFromAgreement) {
				animate();
			} else {
				synchronized (getArguments()) {
					// With the argument cleared, getGameList's next response no longer takes the
					// early reselect branch, and later switches animate normally.
					getArguments().putBoolean("fromAgreementPage", false);
				}
			}
		} else {
			animate();
		}
		setUpUi();
	}

	/**
	 * Slides the game list out to the left and fades it, while the dashboard slides in from its
	 * own width to 0 and fades in, over 600 ms. All three views are made visible first, and only
	 * the list is hidden when the animation ends.
	 */
	private void animate() {
		gameList.setVisibility(View.VISIBLE);
		dashBoardPage.setVisibility(View.VISIBLE);
		notificationIcon.setVisibility(View.VISIBLE);
		AnimatorSet set = new AnimatorSet();
		set.playTogether(
				ObjectAnimator.ofFloat(gameList, "translationX", 0, -gameList.getWidth()),
				ObjectAnimator.ofFloat(gameList, "alpha", 1, 0),
				ObjectAnimator.ofFloat(dashBoardPage, "translationX", dashBoardPage.getWidth(), 0),
				ObjectAnimator.ofFloat(dashBoardPage, "alpha", 0, 1)
		);

		set.setDuration(600);
		set.start();
		set.addListener(new Animator.AnimatorListener() {
			@Override
			public void onAnimationStart(Animator animation) {

			}

			@Override
			public void onAnimationEnd(Animator animation) {
				gameList.setVisibility(View.GONE);
			}

			@Override
			public void onAnimationCancel(Animator animation) {

			}

			@Override
			public void onAnimationRepeat(Animator animation) {

			}
		});
	}

	/**
	 * Counts the visible features on top of personal details, lays out the tiles with setTag, then
	 * attaches click and ripple handling to all five tile views, hidden ones included. For
	 * example, team members and information visible with agreements off gives 1 + 1 + 1 = 3.
	 */
	private void setUpUi() {
		if (authenticate.getIsMyTeamVisible()) {
			Log.e("VISIBLE", "Team member");
			countVisibility++;
		}
		if (authenticate.getIsAgreement()) {
			Log.e("VISIBLE", "Team Agreement");
			countVisibility++;
		}
		if (authenticate.getIsInformation()) {
			countVisibility++;
			Log.e("VISIBLE", "Team Information");

		}
		Log.e("COunt", "" + countVisibility);
		// The parity is only logged; setTag decides the layout from the count itself.
		if (countVisibility % 2 == 0) {

			Log.e("Count", "even");

		} else {
			Log.e("Count", "Odd");
		}
		// setTag resets countVisibility to 1, so the next setUpUi, such as after returning to the
		// list and picking another game, counts again from 1.
		setTag(countVisibility, authenticate.getIsInformation(), authenticate.getIsMyTeamVisible(), authenticate.getIsAgreement());
		Tools.setAfterRippleClick(linTop1, this, this);
		Tools.setAfterRippleClick(linTop2, this, this);
		Tools.setAfterRippleClick(linMid1, this, this);
		Tools.setAfterRippleClick(LinMid2, this, this);
		Tools.setAfterRippleClick(linSingle, this, this);
	}

	/**
	 * Requests the count for the stored contact and user ids and shows it on the badge and the
	 * launcher icon. A pending consent sends the user to the agreement tiles. Otherwise setGame
	 * decides between continuing game selection through getGameNewVisibilty and just reloading the
	 * game type image; the profile image paths are stored and shown for either value.
	 */
	private void getNotificationCount(final boolean setGame) {
		// Any exception from showing the progress indicator is swallowed, so the request is still
		// sent.
		try {
			Tools.showProgress(getActivity());
		} catch (Exception e) {

		}
		IWebServices mWebServices = ApiService.getInstance().call();
		GetPersonalDataCommon dataCommon = new GetPersonalDataCommon();
		dataCommon.setContactID(PreferenceManager.getInstance().getIntValue("contact_id"));
		dataCommon.setUserID(PreferenceManager.getInstance().getIntValue("User Id "));
		mWebServices.getNotificationCount(dataCommon).enqueue(new Callback<GetNotificationCount>() {
			@Override
			public void onResponse(Call<GetNotificationCount> call, Response<GetNotificationCount> response) {
				// All three checks must pass: HTTP success, a non-null body, and a true status
				// flag in that body.
				if (response.isSuccessful() && response.body() != null && response.body().getStatus()) {
					count = response.body().getNotificationCount();
					// The launcher badge uses the total count, while the on-screen badge uses the
					// notification count from the same response.
					ShortcutBadger.applyCount(getActivity(), response.body().getTotalNotificationCount());
					setNotificationCount(String.valueOf(count));
					// When consent is pending, contact_id is pointed at the user id and the
					// agreement tiles open with "fromConsent" set to true. The game-selection
					// chain and the profile image updates are skipped.
					if (response.body().getIsConsent()) {
						PreferenceManager.getInstance().saveIntegerValue("contact_id", PreferenceManager.getInstance().getIntValue("User Id "));
						TeamAgreementTileFragment teamAgreementTileFragment = new TeamAgreementTileFragment();
						Bundle bundle = new Bundle();
						bundle.putBoolean("fromConsent", true);
						teamAgreementTileFragment.setArguments(bundle);
						// The agreement screen is loaded only while an activity is attached when
						// the response arrives.
						if (getActivity() != null) {
							((DashBoardActivity) getActivity()).loadFragment(R.id.frmContainer, teamAgreementTileFragment, null);
						}
					} else {
						if (setGame) {
							getGameNewVisibilty();
						} else {
							Glide.with(getActivity()).load(PreferenceManager.getInstance().getStringValue("selectedGamesTypeTemplatePath"))
									.into(gameTypeImage);
						}
						PreferenceManager.getInstance().saveStringValue("ThumbnailProfileImage", response.body().getThumbnailProfileImage());
						PreferenceManager.getInstance().saveStringValue("FullSizeProfileImage", response.body().getFullSizeProfileImage());
						PreferenceManager.getInstance().saveIntegerValue("ResourceID", response.body().getResourceID());

						// Disk and memory caching are both turned off, so each call loads the
						// thumbnail again instead of reusing a cached copy, with the avatar shown
						// as a placeholder.
						Glide.with(getActivity()).load(PreferenceManager.getInstance().getStringValue("ThumbnailProfileImage"))
								.apply(new RequestOptions().placeholder(R.drawable.avatar_black).dontAnimate().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true))
								.into(profileImage);
					}
				} else {
					// If the HTTP call succeeded but the body is null or its status false, the
					// HTTP status message replaces this text; an HTTP error keeps this fixed text.
					String errorMessages = "Oops something went wrong ";
					if (response.isSuccessful()) {
						errorMessages = response.message();
					}
					Tools.showSnackBar(parentView.findViewById(R.id.dashBoardFragment), errorMessages, true);
				}
				// Runs for every response, successful or not; onFailure hides the progress
				// indicator separately.
				Tools.hideProgress();
			}

			@Override
			public void onFailure(Call<GetNotificationCount> call, Throwable t) {
				Tools.hideProgress();
				Tools.showSnackBar(getView(), getString(R.string.error_masg), true);
			}
		});
	}

	/**
	 * Fetches which features the chosen game offers the user and copies them, the profile image
	 * paths and the consent flag into authenticate. It persists that as the "userDetail" JSON,
	 * marks a game as selected and switches to the dashboard. A null body or a network failure
	 * leaves the list showing and "gameSelected" unchanged.
	 */
	public void getGameNewVisibilty() {
		IWebServices mWebServices = ApiService.getInstance().call();
		GetPersonalDataCommon dataCommon = new GetPersonalDataCommon();
		dataCommon.setUserID(PreferenceManager.getInstance().getIntValue("User Id "));
		mWebServices.getGameNewVisibilty(dataCommon).enqueue(new Callback<GameVisibilityNewResponse>() {
			@Override
			public void onResponse(Call<GameVisibilityNewResponse> call, Response<GameVisibilityNewResponse> response) {
				if (response != null) {
					if (response.body() != null) {
						GameVisibilityNewResponse gameNewResponse = response.body();
						authenticate.setIsMyTeamVisible(gameNewResponse.getIsMyTeamVisible());
						authenticate.setIsInformation(gameNewResponse.getIsInformation());
						authenticate.setIsAgreement(gameNewResponse.getIsAgreement());
						authenticate.setFullSizeProfileImage(gameNewResponse.getFullSizeProfileImage());
						authenticate.setThumbnailProfileImage(gameNewResponse.getThumbnailProfileImage());
						authenticate.setIsConsent(gameNewResponse.getConsent());
						PreferenceManager.getInstance().saveStringValue("userDetail", new Gson().toJson(authenticate));
						// From here on, onCreateView, onViewCreated and onResume treat a game as
						// chosen, so a recreated fragment opens straight on the dashboard.
						PreferenceManager.getInstance().saveBoolValue("gameSelected", true);
						changeScreen();
					}
				}
			}

			@Override
			public void onFailure(Call<GameVisibilityNewResponse> call, Throwable t) {

			}
		});
	}

	/**
	 * Builds the dropdown menu anchored to menuDropDownOption, dismissible by a touch outside it.
	 * Each of its three actions dismisses it first, and the dismiss listener clears dialog so the
	 * dropdown can open a new one.
	 */
	private void showMennuDialog() {
		final View viewMenuDialog = LayoutInflater.from(getActivity()).inflate(R.layout.menu_dialog, null);

		dialog = new EasyDialog(getActivity())
				.setLayout(viewMenuDialog)
				.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.statusbar_team_agreement))
				.setLocationByAttachedView(menuDropDownOption)
				.setGravity(1)
				.setAnimationTranslationShow(1, 500, 800, 0)
				.setAnimationAlphaShow(500, 0.0f, 0.5f, 1.0f)
				.setAnimationTranslationDismiss(1, 500, -50, 800)
				.setAnimationAlphaDismiss(500, 1.0f, 0.0f)
				.setTouchOutsideDismiss(true)
				.setMatchParent(true)
				.setMarginLeftAndRight(25, 25)
				.setOutsideColor(ContextCompat.getColor(getActivity(), R.color.background_color_black))
				.show();

		dialog.setOnEasyDialogDismissed(new EasyDialog.OnEasyDialogDismissed() {
			@Override
			public void onDismissed() {
				Log.e("Dismissed", "called");
				dialog = null;
			}
		});
		RippleView changePassword = viewMenuDialog.findViewById(R.id.changePassword);
		Tools.setAfterRippleClick(changePassword, new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				dialog.dismiss();
				Intent intent = new Intent(getActivity(), PinLoginActivity.class);
				intent.putExtra(CHANGE_PIN, true);
				startActivity(intent);
				// The dashboard activity is finished, so going back from the PIN screen does not
				// return to it.
				getActivity().finish();
			}
		});


		RippleView logout = viewMenuDialog.findViewById(R.id.logout);
		Tools.setAfterRippleClick(logout, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				LogoutRequestModel logoutRequestModel = new LogoutRequestModel();
				logoutRequestModel.setOSID(1);
				logoutRequestModel.setUserID(PreferenceManager.getInstance().getIntValue("User Id ") + "");
				logoutRequestModel.setTenantId("NZL");
				Tools.showProgress(getActivity());
				ApiService.getInstance().call().logout(logoutRequestModel).enqueue(new Callback<LogoutResponseModel>() {
					@Override
					public void onResponse(Call<LogoutResponseModel> call, Response<LogoutResponseModel> response) {
						Tools.hideProgress();
						// The launcher badge is cleared on any response, even one whose false
						// status keeps the user signed in.
						ShortcutBadger.removeCount(getActivity());
						if (response.body() != null) {
							// Only a true status clears the stored account and moves to the login
							// screen. A false status or a null body leaves the user on the
							// dashboard with no message.
							if (response.body().getStatus()) {
								PreferenceManager.getInstance().resetAccount();
								startActivity(new Intent(getActivity(), LoginActivity.class));
								getActivity().finish();
							}
						}

					}

					@Override
					public void onFailure(Call<LogoutResponseModel> call, Throwable t) {
						Tools.hideProgress();
						Tools.showSnackBar(gameList, getString(R.string.error_masg), true);
					}
				});
			}
		});
		RippleView rippleView = viewMenuDialog.findViewById(R.id.gameImageRipple);
		Tools.setAfterRippleClick(rippleView, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				Log.e("inside ", " inside click " + gameList.getVisibility());
				// Acts only while the dashboard is showing; getGameList then slides the list back
				// in once the listing arrives. Background resource 0 removes the container's
				// background.
				if (gameList.getVisibility() == View.GONE) {
					dashBoardFragment.setBackgroundResource(0);
					getGameList();
				}
			}
		});
	}

	/**
	 * Flips the consent flag on a fresh copy parsed from the "userDetail" preference and saves it
	 * back. The authenticate field is not updated, so a later save of that field by
	 * getGameNewVisibilty writes its own consent value over this one.
	 */
	private void changeAggrementStatus(boolean status) {
		Authenticate authenticate = new Gson().fromJson(PreferenceManager.getInstance().getStringValue("userDetail"), Authenticate.class);
		authenticate.setIsConsent(status);
		PreferenceManager.getInstance().saveStringValue("userDetail", new Gson().toJson(authenticate));
	}

	/**
	 * Fetches agreement details for the stored contact and user and, on a true status, opens them
	 * in the tabbed dialog. A false status shows the server's error message; a null body or a
	 * network failure shows the generic error.
	 */
	public void showAgreementDialog() {
		IWebServices mWebServices = ApiService.getInstance().call();
		GetAgreementAccrDetailsRequestModel requestModel = new GetAgreementAccrDetailsRequestModel();
		requestModel.setContactID(PreferenceManager.getInstance().getIntValue("contact_id"));
		requestModel.setUserID(PreferenceManager.getInstance().getIntValue("User Id "));
		Tools.showProgress(getActivity());
		mWebServices.getAgreementAccrDetails(requestModel).enqueue(new Callback<GetAgreementAccrDetails>() {
			@Override
			public void onResponse(Call<GetAgreementAccrDetails> call, Response<GetAgreementAccrDetails> response) {
				Tools.hideProgress();
				if (response.body() != null && response.body().getStatus())
					setUpUi(response.body());
				else if (response.body() != null)
					Tools.showSnackBar(getView(), response.body().getErrorMessage().toString(), true);
				else Tools.showSnackBar(getView(), getString(R.string.error_masg), true);
			}

			@Override
			public void onFailure(Call<GetAgreementAccrDetails> call, Throwable t) {
				Tools.hideProgress();
				Log.e("ERROR", "" + t.getMessage());
				Tools.showSnackBar(getView(), getString(R.string.error_masg), true);
			}
		});
	}

	/**
	 * Both lists are created anew for each dialog in setUpUi, which then appends to them.
	 */
	List<String> tabStrings;
	List<SingleAgreementFragment> agreementFragments;

	/**
	 * Builds one SingleAgreementFragment per agreement, each carrying its agreement under
	 * "singleAgreement", and hands them with their titles to a CustomDialogFragment that also gets
	 * the whole response under "response". A null list shows nothing; an empty list still opens
	 * the dialog, with no tabs.
	 */
	private void setUpUi(GetAgreementAccrDetails mGetAgreementAccrDetails) {
		List<LstSingleAgreement> listSingleAggrement = mGetAgreementAccrDetails.getLstSingleAgreement();
		if (listSingleAggrement != null) {
			CustomDialogFragment customDialogFragment = new CustomDialogFragment();
			Bundle bundle = new Bundle();
			bundle.putSerializable("response", mGetAgreementAccrDetails);
			tabStrings = new ArrayList<>();
			agreementFragments = new ArrayList<>();
			SingleAgreementFragment singleAgreementFragment;
			for (LstSingleAgreement singleAgreement : listSingleAggrement) {
				tabStrings.add(singleAgreement.getAgreementTitle());
				singleAgreementFragment = new SingleAgreementFragment();
				Bundle singleAggrementBundle = new Bundle();
				// Titles and fragments are appended in the same loop, so title i always belongs to
				// fragment i.
				singleAggrementBundle.putSerializable("singleAgreement", singleAgreement);
				singleAgreementFragment.setArguments(singleAggrementBundle);
				agreementFragments.add(singleAgreementFragment);
			}

			customDialogFragment.setArguments(bundle);
			customDialogFragment.setFragmentList(agreementFragments);
			customDialogFragment.setTabStrings(tabStrings);
			customDialogFragment.show(getFragmentManager(), "");
		}
	}

	/**
	 * Lays out the tiles for tageCount and stores on each shown tile the integer tag that onClick
	 * and onRippleStarted read: 1 personal details, 2 team agreements, 3 information, 4 team
	 * members. All rows are hidden first, so a count outside 1 to 4 leaves every tile hidden.
	 */
	public void setTag(int tageCount, boolean isInfoVisibility, boolean teamMemberVisibility, boolean teamAggrementVisibility) {
		linTop.setVisibility(View.GONE);
		LinMid.setVisibility(View.GONE);
		linSingle.setVisibility(View.GONE);
		// Reset here so the next setUpUi counts from 1. tageCount was passed in as a parameter, so
		// this does not affect the layout below.
		countVisibility = 1;

		if (tageCount == 1) {
			linSingle.setVisibility(View.VISIBLE);
			linSingle.setBackgroundColor(getResources().getColor(R.color.dashboard_personal_info));
			linSingle.setTag(1);
			linSingleText.setText("PERSONAL DETAILS");
			linSingleIcon.setText(getString(R.string.personal_info));
		}
		// A count of 2 from setUpUi means exactly one flag is true, and that feature fills the
		// second top tile. If several were true, the last in the order information, team members,
		// agreements would win.
		if (tageCount == 2) {

			linTop.setVisibility(View.VISIBLE);
			linTop1.setTag(1);
			linTop1Text.setText("PERSONAL\nDETAILS");
			linTop1.setBackgroundColor(getResources().getColor(R.color.dashboard_personal_info));
			linTop1Icon.setText(getString(R.string.personal_info));
			if (isInfoVisibility) {
				set2ndTop(3);
			}
			if (teamMemberVisibility) {
				set2ndTop(4);
			}
			if (teamAggrementVisibility) {
				set2ndTop(2);
			}
		}
		// The branches pick the pair of visible features: agreements and information give tiles 2
		// and 3, agreements and team members 2 and 4, information and team members 3 and 4. The
		// second feature of each pair goes in the full-width single tile. Flags matching no pair
		// leave both of those tiles with their previous content.
		if (tageCount == 3) {
			linTop.setVisibility(View.VISIBLE);
			linSingle.setVisibility(View.VISIBLE);
			linTop1.setTag(1);
			linTop1Text.setText("PERSONAL\nDETAILS");
			linTop1.setBackgroundColor(getResources().getColor(R.color.dashboard_personal_info));
			linTop1Icon.setText(getString(R.string.personal_info));
			if (teamAggrementVisibility && isInfoVisibility) {
				set2ndTop(2);
				setSingle(3);
			} else {
				if (teamAggrementVisibility && teamMemberVisibility) {
					set2ndTop(2);
					setSingle(4);
				} else {
					if (isInfoVisibility && teamMemberVisibility) {
						set2ndTop(3);
						setSingle(4);
					}
				}
			}


		}
		// All four tiles in a fixed order: personal details and agreements on top, information and
		// team members in the middle row.
		if (tageCount == 4) {
			linTop.setVisibility(View.VISIBLE);
			LinMid.setVisibility(View.VISIBLE);
			linTop1.setTag(1);
			linTop1.setBackgroundColor(getResources().getColor(R.color.dashboard_personal_info));
			linTop1Text.setText("PERSONAL\nDETAILS");
			linTop1Icon.setText(getString(R.string.personal_info));
			set2ndTop(2);
			set1stMid(3);
			set2ndMid(4);
		}
	}

	/**
	 * Fills the second top tile for value 3, 2 or 4 with its tag, label and icon, plus a
	 * background color except for 2; any other value leaves the tile untouched. setSingle,
	 * set1stMid and set2ndMid follow the same pattern for their own tiles.
	 */
	public void set2ndTop(int value) {

		if (value == 3) {

			linTop2.setTag(3);
			linTop2Text.setText("     \nINFORMATION");
			linTop2.setBackgroundColor(getResources().getColor(R.color.dashboard_team_other_information));
			linTop2Icon.setText(getString(R.string.icon_information));


		} else {
			// No background color is set for agreements, so the tile keeps whatever color it last
			// had from the layout or an earlier call.
			if (value == 2) {

				linTop2.setTag(2);
				linTop2Text.setText("TEAM\nAGREEMENTS");
				linTop2Icon.setText(getString(R.string.team_aggreement));
			} else {
				if (value == 4) {

					linTop2.setTag(4);
					linTop2.setBackgroundColor(getResources().getColor(R.color.dashboard_my_member));
					linTop2Text.setText("MY TEAM\nMEMBERS");
					linTop2Icon.setText(getString(R.string.my_team));
				}
			}
		}
	}

	/**
	 * Same mapping as set2ndTop, with single-line labels for the full-width tile.
	 */
	public void setSingle(int value) {

		if (value == 3) {

			linSingle.setTag(3);
			linSingleText.setText(" INFORMATION");
			linSingle.setBackgroundColor(getResources().getColor(R.color.dashboard_team_other_information));
			linSingleIcon.setText(getString(R.string.icon_information));

		} else {
			if (value == 2) {

				linSingle.setTag(2);
				linSingleText.setText("TEAM AGREEMENTS");
				linSingleIcon.setText(getString(R.string.team_aggreement));
			} else {
				if (value == 4) {

					linSingle.setTag(4);
					linSingleText.setText(" MY TEAM MEMBERS");
					linSingle.setBackgroundColor(getResources().getColor(R.color.dashboard_my_member));
					linSingleIcon.setText(getString(R.string.my_team));
				}
			}
		}
	}

	public void set1stMid(int value) {
		if (value == 3) {

			linMid1.setTag(3);
			linMid1Text.setText("     \nINFORMATION");
			linMid1.setBackgroundColor(getResources().getColor(R.color.dashboard_team_other_information));
			linMid1Icon.setText(getString(R.string.icon_information));

		} else {
			if (value == 2) {

				linMid1.setTag(2);
				linMid1Text.setText("TEAM\nAGREEMENTS");
				linMid1Icon.setText(getString(R.string.team_aggreement));
			} else {
				if (value == 4) {

					linMid1.setTag(4);
					linMid1.setBackgroundColor(getResources().getColor(R.color.dashboard_my_member));
					linMid1Text.setText("MY TEAM\nMEMBERS");
					linMid1Icon.setText(getString(R.string.my_team));
				}
			}
		}
	}

	public void set2ndMid(int value) {

		if (value == 3) {

			LinMid2.setTag(3);
			linMid2Text.setText("\nINFORMATION");
			LinMid2.setBackgroundColor(getResources().getColor(R.color.dashboard_team_other_information));
			linMid2Icon.setText(getString(R.string.icon_information));

		} else {
			if (value == 2) {

				LinMid2.setTag(2);
				linMid2Text.setText("TEAM\nAGREEMENTS");
				linMid2Icon.setText(getString(R.string.team_aggreement));
			} else {
				if (value == 4) {

					LinMid2.setTag(4);
					LinMid2.setBackgroundColor(getResources().getColor(R.color.dashboard_my_member));
					linMid2Text.setText("MY TEAM\nMEMBERS");
					linMid2Icon.setText(getString(R.string.my_team));
				}
			}
		}
	}

	/**
	 * Dispatches on the view id and reads the tile's integer tag set by setTag, so the action
	 * follows the tile's current role rather than its position.
	 */
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.linTop1:
				doOpertion((int) linTop1.getTag());
				break;
			case R.id.linTop2:
				doOpertion((int) linTop2.getTag());
				break;
			case R.id.linMid1:
				doOpertion((int) linMid1.getTag());
				break;
			case R.id.LinMid2:
				doOpertion((int) LinMid2.getTag());
				break;
			case R.id.linSingle:
				doOpertion((int) linSingle.getTag());
				break;
		}

	}

	/**
	 * Opens the screen for a tile tag from setTag; values outside 1 to 4 do nothing.
	 */
	public void doOpertion(int value) {
		switch (value) {
			case 1:
				Log.e("Personal info", "Personal info");

				// The contact id is set to the logged-in user's id
				PreferenceManager.getInstance().saveIntegerValue("contact_id", PreferenceManager.getInstance().getIntValue("User Id "));
				// Copies the user's name, email, phone and discipline from authenticate into
				// preferences before opening the personal details screen.
				PreferenceManager.getInstance().saveStringValue("userName", authenticate.getFullName());
				PreferenceManager.getInstance().saveStringValue("emailId", authenticate.getEmail());
				PreferenceManager.getInstance().saveStringValue("PHONE_NUMBER", authenticate.getPhone());
				PreferenceManager.getInstance().saveStringValue("displineName", authenticate.getDiscipline());
				((DashBoardActivity) getActivity()).loadFragment(R.id.frmContainer, new PersonalInfoFragment(), PersonalInfoFragment.class.getName());
				break;
			case 2:
				Log.e("Team Agreement", "Team Agreement");
				// Same contact id reset as case 1; the information and team member cases leave
				// contact_id as it is.
				PreferenceManager.getInstance().saveIntegerValue("contact_id", PreferenceManager.getInstance().getIntValue("User Id "));
				((DashBoardActivity) getActivity()).loadFragment(R.id.frmContainer, new TeamAgreementTileFragment(), TeamAgreementTileFragment.class.getName());
				break;
			case 3:
				Log.e("Other info", "otherInfo");
				((DashBoardActivity) getActivity()).loadFragment(R.id.frmContainer, new OtherinfoFragment(), OtherinfoFragment.class.getName());
				break;
			case 4:
				Log.e("Team Member", "TEAM Member");
				((DashBoardActivity) getActivity()).loadFragment(R.id.frmContainer, new TeamMemberFragment(), TeamMemberFragment.class.getName());
				break;
		}

	}

	/**
	 * Registered as the tiles' ripple listener in setUpUi. The tiles it disables stay disabled
	 * until onResume re-enables all four.
	 */
	@Override
	public void onRippleStarted(View view) {
		// Each tile is found by the tag setTag gave it. Each case below disables every tile except
		// the one whose ripple started, so only one destination can open.
		View personalDetailsTile = parentView.findViewWithTag(1);
		View informationTile = parentView.findViewWithTag(3);
		View teamMembersTile = parentView.findViewWithTag(4);
		View agreementsTile = parentView.findViewWithTag(2);

		// Unboxes the started tile's tag, which setTag stores as an Integer.
		switch ((int) view.getTag()) {
			case 1:
				if (informationTile != null) {
					informationTile.setEnabled(false);
					informationTile.setClickable(false);
				}
				if (teamMembersTile != null) {
					teamMembersTile.setEnabled(false);
					teamMembersTile.setClickable(false);
				}
				if (agreementsTile != null) {
					agreementsTile.setEnabled(false);
					agreementsTile.setClickable(false);
				}
				break;
			case 2:
				if (informationTile != null) {
					informationTile.setEnabled(false);
					informationTile.setClickable(false);
				}
				if (teamMembersTile != null) {
					teamMembersTile.setEnabled(false);
					teamMembersTile.setClickable(false);
				}
				if (personalDetailsTile != null) {
					personalDetailsTile.setEnabled(false);
					personalDetailsTile.setClickable(false);
				}
				break;
			case 3:
				if (personalDetailsTile != null) {
					personalDetailsTile.setEnabled(false);
					personalDetailsTile.setClickable(false);
				}
				if (teamMembersTile != null) {
					teamMembersTile.setEnabled(false);
					teamMembersTile.setClickable(false);
				}
				if (agreementsTile != null) {
					agreementsTile.setEnabled(false);
					agreementsTile.setClickable(false);
				}
				break;
			case 4:
				if (informationTile != null) {
					informationTile.setEnabled(false);
					informationTile.setClickable(false);
				}
				if (personalDetailsTile != null) {
					personalDetailsTile.setEnabled(false);
					personalDetailsTile.setClickable(false);
				}
				if (agreementsTile != null) {
					agreementsTile.setEnabled(false);
					agreementsTile.setClickable(false);
				}
				break;
		}
	}

	@Override
	public void onStart() {
		super.onStart();
		// Registered here and unregistered in onStop, so broadcast-driven refreshes happen only
		// while the fragment is started.
		LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mMessageReceiver,
				new IntentFilter("notification_received_event"));
	}

	@Override
	public void onResume() {
		super.onResume();
		// Refreshes the badge on each return once a game is chosen, then re-enables every tagged
		// tile that onRippleStarted disabled before navigating away.
		if (PreferenceManager.getInstance().getBoolValue("gameSelected"))
			getNotificationCount(false);
		// parentView was set in onViewCreated, which the fragment lifecycle runs before onResume.
		View personalDetailsTile = parentView.findViewWithTag(1);
		View informationTile = parentView.findViewWithTag(3);
		View teamMembersTile = parentView.findViewWithTag(4);
		View agreementsTile = parentView.findViewWithTag(2);
		if (personalDetailsTile != null) {
			personalDetailsTile.setEnabled(true);
			personalDetailsTile.setClickable(true);
		}
		if (informationTile != null) {
			informationTile.setEnabled(true);
			informationTile.setClickable(true);
		}
		if (teamMembersTile != null) {
			teamMembersTile.setEnabled(true);
			teamMembersTile.setClickable(true);
		}
		if (agreementsTile != null) {
			agreementsTile.setEnabled(true);
			agreementsTile.setClickable(true);
		}

	}

	@Override
	public void onStop() {
		LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mMessageReceiver);
		super.onStop();
	}

	/**
	 * Firebase instance token written by onCreate's listener; null until that listener runs.
	 */
	private String deviceToken;


}

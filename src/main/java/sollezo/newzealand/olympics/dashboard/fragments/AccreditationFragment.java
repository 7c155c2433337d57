/*
 * Lets the user pick a photo from the gallery, crop it, preview it and upload it as the profile
 * image. The capture button checks storage permission, asking for it when missing, then starts the
 * gallery picker. The picked Uri returns through onActivityResult with code 504 and passes through
 * setGroupImage and setImage into the crop activity. The crop result comes back through
 * onActivityResult again, which stores the cropped file in the field file. onSaveButtonClick
 * uploads that file, with ids read from PreferenceManager, and on success saves the returned
 * resource id and image URLs back into preferences.
 */
package sollezo.newzealand.olympics.dashboard.fragments;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.theartofdev.edmodo.cropper.CropImage;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import sollezo.newzealand.olympics.R;
import sollezo.newzealand.olympics.api.IWebServices;
import sollezo.newzealand.olympics.base.BaseActivity;
import sollezo.newzealand.olympics.base.BaseFragment;
import sollezo.newzealand.olympics.domainmodels.AccreditationResponseModel;
import sollezo.newzealand.olympics.services.ApiService;
import sollezo.newzealand.olympics.utility.PreferenceManager;
import sollezo.newzealand.olympics.utility.Tools;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AccreditationFragment extends BaseFragment{
    /**
     * Request code given to requestPermissions; onRequestPermissionsResult opens the gallery only
     * for this code.
     */
    private static final int REQ_STORAGE = 222;
    Button btnCapture;
    ImageView imgProfile;
    /**
     * Cropped image picked by the user; null until a crop succeeds, and onSaveButtonClick does
     * nothing while it is null or its path no longer exists.
     */
    File file;

    @Override
    protected void onSaveButtonClick() {
        // With no cropped file on disk, a save press is ignored and no message is shown.
        if(file != null && file.exists()){
            IWebServices iWebServices = ApiService.getInstance().call();
            // The image travels in the multipart part named "filename"; every field built below
            // goes as a plain-text part of the same request.
            RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
            MultipartBody.Part body =
                    MultipartBody.Part.createFormData("filename", file.getName(), requestFile);

            Tools.showProgress(getActivity());


            // The stored PersonalResourceID string must hold a decimal integer, because parseInt
            // throws otherwise; the parsed value is turned back into text for the request.
            int personalResourceId = Integer.parseInt(PreferenceManager.getInstance().getStringValue("PersonalResourceID"));
            RequestBody resourceID = RequestBody.create(MediaType.parse("text/plain"), "" + personalResourceId);
            // Resource type, game acronym and nationality are sent as fixed values, not read from
            // stored state.
            RequestBody resourceTypeID = RequestBody.create(MediaType.parse("text/plain"), "1");
            RequestBody contactId = RequestBody.create(MediaType.parse("text/plain"), "" + (PreferenceManager.getInstance().getIntValue("contact_id")));
            RequestBody userId = RequestBody.create(MediaType.parse("text/plain"), "" + (PreferenceManager.getInstance().getIntValue("User Id ")));
            RequestBody selectedGamenameAcronym = RequestBody.create(MediaType.parse("text/plain"), "1");
            RequestBody selectedGameID = RequestBody.create(MediaType.parse("text/plain"), PreferenceManager.getInstance().getStringValue("selectedGameId"));
            RequestBody fileName = RequestBody.create(MediaType.parse("text/plain"), file.getName());
            RequestBody nationalityId = RequestBody.create(MediaType.parse("text/plain"), "NZL");

            // The call runs asynchronously, and both callbacks hide the progress dialog shown
            // above.
            iWebServices.uploadFile(body,resourceID,resourceTypeID,contactId,userId,selectedGamenameAcronym,selectedGameID,fileName,nationalityId).enqueue(new Callback<AccreditationResponseModel>() {
                @Override
                public void onResponse(Call<AccreditationResponseModel> call, Response<AccreditationResponseModel> response) {
                    Tools.hideProgress();
                    // Success needs both a parsed body and a true status. Retrofit gives a null
                    // body for error responses, so these fall to the error snackbar.
                    if(response.body() != null && response.body().getStatus()){
                        // The returned resource id and both image URLs are written to preferences
                        // under these keys before the screen is left.
                        PreferenceManager.getInstance().saveIntegerValue("ResourceID", response.body().getResourceID());
                        PreferenceManager.getInstance().saveStringValue("ThumbnailProfileImage", response.body().getThumbnailProfileImage());
                        PreferenceManager.getInstance().saveStringValue("FullSizeProfileImage", response.body().getFullSizeProfileImage());
                        Tools.showSnackBar(btnCapture,getString(R.string.txt_successfully_added),false);
                        ((BaseActivity)getActivity()).callBackPressed();
                    }else{
                        Tools.showSnackBar(btnCapture,getString(R.string.txt_something_went_wrong),true);
                    }
                }

                @Override
                public void onFailure(Call<AccreditationResponseModel> call, Throwable t) {
                    // A transport failure only logs and hides progress. The user sees no message
                    // and file stays set, so another save press sends the same upload again.
                    Log.e("ERROR", "" + t.getLocalizedMessage());
                    Tools.hideProgress();
                }
            });
        }
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.fragment_accreditation;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getContentViewLayout(),container,false);
    }

    @Override
    protected void initializeViews() {
        btnCapture = (Button) findViewById(R.id.btnCapture);
        imgProfile = (ImageView) findViewById(R.id.imgProfile);


        // Loads the URL stored under "FullSizeImage" and skips both Glide's memory and disk
        // caches, so each visit fetches the image again; photo_box fills the view meanwhile.
        Glide.with(getActivity())
                .load(PreferenceManager.getInstance().getStringValue("FullSizeImage"))
                .apply(
                        new RequestOptions()
                                .dontAnimate()
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .skipMemoryCache(true).placeholder(R.drawable.photo_box)
                ).into(imgProfile);
    }

    @Override
    protected void setListeners() {
        btnCapture.setOnClickListener(view -> openGallery(view));
    }

    @Override
    protected String getHeaderName() {
        return "Photo";
    }

    @Override
    protected String getHeaderIcon() {
        return getString(R.string.icon_camera);
    }

    @Override
    protected Integer getHeaderColor() {
        return R.color.dashboard_personal_info;
    }

    /**
     * Opens the picker at once when both storage permissions are held. Otherwise it asks for them
     * on API 23 and above, where the answer arrives in onRequestPermissionsResult. Below API 23 no
     * request is made.
     */
    private void openGallery(View v) {
        if(checkStoragePermission())
            openGallery();
        else
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                requestPermissions(new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQ_STORAGE);
            }
    }

    private void openGallery() {

        // Request code 504 is what onActivityResult matches to send the picked image to
        // setGroupImage.
        Intent galleryIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(galleryIntent, 504);
    }

    public boolean checkStoragePermission() {
        int readPer = ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE);
        int writePer = ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Read and write must both be granted; either one alone counts as not granted.
        return (readPer == PackageManager.PERMISSION_GRANTED && writePer == PackageManager.PERMISSION_GRANTED);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQ_STORAGE:
                // The grant results follow the order requested: index 0 is read and index 1 is
                // write. An interrupted request brings empty arrays, taken as not granted.
                boolean readPermission = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
                boolean writePermission = grantResults.length > 1 && grantResults[1] == PackageManager.PERMISSION_GRANTED;
                if (readPermission && writePermission) {
                    openGallery();
                } else {
                    Toast.makeText(getActivity(), "Denied", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a completed pick is handled; a cancelled gallery leaves the preview and file
        // unchanged.
        if (resultCode == getActivity().RESULT_OK) {
            // gallery result
            if (requestCode == 504) {
                setGroupImage(data);
            }
        }
        // This check runs whatever the one above decided. The crop started in setImage targets
        // this fragment, so its result arrives here under the library's request code.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == getActivity().RESULT_OK) {
                Uri resultUri = result.getUri();
                Log.e("CROPPED", resultUri.getPath());
                // The cropped Uri's path becomes file, which the next save uploads; a later crop
                // replaces it.
                file = new File(resultUri.getPath());
                Log.e("FIle exists",""+file.exists());
                Glide.with(getActivity()).load(resultUri.getPath()).into(imgProfile);
            }else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                Exception error = result.getError();
            }
        }
    }

    private void setGroupImage(Intent data) {
        Uri uri = data.getData();
        if (uri == null) {
            Log.e("URI", "NULL");
        } else {
            // Asks the content resolver for the MediaStore DATA column of the picked Uri.
            String[] filePathColumn = {MediaStore.Images.Media.DATA};
            Cursor cursor = getActivity().getContentResolver().query(uri, filePathColumn, null, null, null);
            // The crop reads the Uri itself, so a pick without a row for it is cropped all the same.
            String imageName = cursor.moveToFirst() ? cursor.getString(cursor.getColumnIndex(filePathColumn[0])) : null;
            // Bundle.getDouble yields 0.0 when "aspectRatio" is absent, and setImage then keeps
            // its default ratio. The cursor is closed only after the crop has been launched.
            setImage(imageName, uri, getArguments().getDouble("aspectRatio"));
            cursor.close();
        }
    }

    private void setImage(String imagePath, Uri uri, Double aspectRatio) {
        // A missing or zero ratio crops at 7 wide by 9 high.
        String aspectXStr = "7", aspectYStr = "9";
        if (aspectRatio != null && aspectRatio != 0.0) {
            // The fraction string is split at its first slash, so a returned "3/4" gives 3 wide
            // and 4 high. The string must contain a slash, and both sides must parse as integers.
            String fraction = Tools.getFractionFromDouble(aspectRatio);
            int index = fraction.indexOf("/");
            aspectXStr = fraction.substring(0, index);
            aspectYStr = fraction.substring(index + 1, fraction.length());
        }
        // Starting with this fragment as target sends the crop result to this fragment's
        // onActivityResult, not only to the activity's.
        CropImage.activity(uri).setAspectRatio(Integer.parseInt(aspectXStr), Integer.parseInt(aspectYStr)).start(getActivity(), this);
    }
}

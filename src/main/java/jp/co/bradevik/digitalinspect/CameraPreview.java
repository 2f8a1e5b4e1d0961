/*
 * Shows a captured inspection photo with an optional board image and arrow image drawn over it,
 * lets the user enter a remark, and saves the result as a full JPEG, a thumbnail and a Realm photo
 * record. newInstance packs four overlay offsets into the arguments, onCreate reads them along
 * with the photo bitmap from the application object, and onViewCreated builds the composite and
 * wires up the buttons. The save button starts AsyncSaveDataTask, which reads building, photo and
 * check state from the shared MyApp fields, writes both files into the building's photo folder and
 * commits the record. onDetach recycles the bitmaps unless the activity is only being recreated.
 */
package jp.co.bradevik.digitalinspect;

import android.app.ProgressDialog;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.media.ExifInterface;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.realm.Realm;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class CameraPreview extends Fragment {

    /**
     * Application-wide state shared with other screens; the overlay modes, ids, check flags and
     * the remark all pass through it.
     */
    private MyApp           myApp;

    private Bitmap          mPreviewImage = null;
    /**
     * Pixel offsets inside the full-size photo where the board (this pair) and the arrow (the
     * Arrow pair) are drawn; they are canvas coordinates of the photo, not screen coordinates.
     */
    private int             mLeftMargin = 0;
    private int             mTopMargin = 0;
    private int             mLeftMarginArrow = 0;
    private int             mTopMarginArrow = 0;

    /**
     * Composite of photo, board and arrow; the same bitmap is shown on screen and written to disk,
     * so the saved JPEG matches what the user saw.
     */
    private Bitmap          for_preview = null;
    /**
     * Scaled copy made only while saving; it stays null until then.
     */
    private Bitmap          for_thumb = null;

    private LinearLayout   layoutComment;
    private TextView       comment;

    ImageView imageView = null;

    //-----------------------------------------------------------
    //  Media scanner
    //-----------------------------------------------------------
    MediaScannerConnection.OnScanCompletedListener mScanCompletedListener =
            new MediaScannerConnection.OnScanCompletedListener() {
                @Override
                public void onScanCompleted(String path, Uri uri) {
                    // Only logs; nothing waits for the scan to finish.
                    Log.d("scan", "completed!");
                }
            };

    /**
     * The bundle keys here must match the ones read in onCreate; a missing key reads back as 0.
     */
    public static CameraPreview newInstance(int leftmargin, int topmargin,int leftArrowmargin, int topArrormargin) {
        CameraPreview cameraPreview = new CameraPreview();
        Bundle bundle = new Bundle();
        bundle.putInt("leftmargin",leftmargin);
        bundle.putInt("topmargin",topmargin);
        bundle.putInt("leftmarginarrow",leftArrowmargin);
        bundle.putInt("topmarginarrow",topArrormargin);
        cameraPreview.setArguments(bundle);

        return cameraPreview;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retained so the fragment and its bitmaps survive the activity being recreated; onDetach
        // checks the same condition before recycling anything.
        setRetainInstance(true);

        myApp = (MyApp)getActivity().getApplication();
        // Must be set on the application before this fragment is created, because onViewCreated
        // sizes the composite from this bitmap.
        mPreviewImage = myApp.getCurPhotobitmap();

        Bundle args = getArguments();
        if (args != null) {
            mLeftMargin = args.getInt("leftmargin");
            mTopMargin = args.getInt("topmargin");
            mLeftMarginArrow = args.getInt("leftmarginarrow");
            mTopMarginArrow = args.getInt("topmarginarrow");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_camera_preview, container, false);

        return view;
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {

        // Locks the activity to its current orientation, so rotating the device while previewing
        // does not recreate the screen.
        if (getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_LANDSCAPE) {
            getActivity().setRequestedOrientation(
                    ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            getActivity().setRequestedOrientation(
                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        imageView =  (ImageView)view.findViewById(R.id.preview);

        Bitmap bBoard = null;

        // Mode 1 enables the overlay; any other value leaves the bitmap null and skips drawing it
        // below.
        if (myApp.p_BoardMode == 1){
            bBoard = myApp.getCurboradbitmap();
        }

        Bitmap bArrow = null;
        if (myApp.p_ArrowMode == 1){
            bArrow = myApp.getCurarrowbitmap();
        }

        int nWidth = mPreviewImage.getWidth();
        int nHeight = mPreviewImage.getHeight();

        // The composite has the photo's size; for a 4000x3000 photo that is 4000 * 3000 * 4 bytes,
        // about 48 MB of ARGB pixels.
        for_preview = Bitmap.createBitmap(nWidth, nHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(for_preview);
        Bitmap b = mPreviewImage;
        // The photo is drawn first at the origin so the board and then the arrow land on top of
        // it.
        canvas.drawBitmap(b, 0, 0, null);

        // 黒板用処理
        if (myApp.p_BoardMode == 1){
            try {
                canvas.drawBitmap(bBoard, mLeftMargin, mTopMargin, null);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        if (myApp.p_ArrowMode == 1){
            canvas.drawBitmap(bArrow, mLeftMarginArrow, mTopMarginArrow, null);
        }
        imageView.setImageBitmap(for_preview);

        layoutComment = (LinearLayout) view.findViewById(R.id.layout_comment);
        comment = (TextView)view.findViewById(R.id.photo_comment);
        // Tapping the remark opens an input dialog prefilled with the current text; it is made
        // non-cancelable so it closes only through OK, which copies the entered text into the
        // remark.
        comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final SingleItemDialog dialog = SingleItemDialog.newInstance();
                dialog.setOkButtonClickListner(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String inputname = dialog.getName();
                        comment.setText(inputname);
                        dialog.dismiss();
                    }
                });
                Bundle bundle = new Bundle();
                bundle.putString("title", "備考を入力してください");
                bundle.putString("defvalue", comment.getText().toString());
                dialog.setArguments(bundle);
                dialog.show(getFragmentManager(),"input_singleitem");
                dialog.setCancelable(false);
            }
        });

        Button btnRetInspection = (Button)view.findViewById(R.id.photo_ret_inspection);
        btnRetInspection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the host activity without saving anything.
                getActivity().finish();
            }
        });

        Button btnSave = (Button)view.findViewById(R.id.photo_save);
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The remark is copied into myApp before the task starts because doInBackground
                // reads it from there as the input comment; the button and remark row stay hidden
                // afterwards.
                v.setVisibility(View.INVISIBLE);
                myApp.b_comment = comment.getText().toString();

                layoutComment.setVisibility(View.INVISIBLE);
                new AsyncSaveDataTask().execute();
            }
        });
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // A retained instance keeps its bitmaps across a configuration change.
        if (getActivity() != null && getActivity().isChangingConfigurations()) {
            return;
        }
        // mPreviewImage is the same object returned by getCurPhotobitmap in onCreate, and the
        // board and arrow bitmaps held by myApp are recycled here as well.
        releaseBitmap(for_preview);
        releaseBitmap(for_thumb);
        releaseBitmap(mPreviewImage);

        releaseBitmap(myApp.getCurboradbitmap());
        releaseBitmap(myApp.getCurPhotobitmap());
        releaseBitmap(myApp.getCurarrowbitmap());

        // Clears the view so it no longer references the recycled composite.
        imageView.setImageDrawable(null);
    }

    /**
     * Accepts null, so overlays that were never loaded are skipped.
     */
    private void releaseBitmap(Bitmap bitmap) {
        if (bitmap != null) {
            bitmap.recycle();
        }
    }

    //-----------------------------------------------------------------------------------------
    // AsyncTask 写真保存処理
    //-----------------------------------------------------------------------------------------
    private class AsyncSaveDataTask extends AsyncTask<String, Integer, Long> {

        /**
         * Created in onPreExecute on the UI thread and dismissed in onPostExecute.
         */
        ProgressDialog mDialog = null;

        /**
         * Filled in doInBackground and handed to the media scanner after the commit.
         */
        private String mPhoto_file_path = "";
        private String mThumb_file_path = "";

        @Override
        protected void onPreExecute() {
            mDialog = new ProgressDialog(getContext());
            mDialog.setTitle("写真保存中");
            mDialog.setMessage("しばらくお待ちください....");
            mDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            mDialog.setCanceledOnTouchOutside(false);
            mDialog.setCancelable(false);
            mDialog.show();
        }

        @Override
        protected Long doInBackground(String... params) {

            long ret = 0;
            // The transaction opens before any query and stays open while the files are written;
            // the IOException path cancels it and the normal path commits it, and both close the
            // instance.
            Realm realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            File builFolder = null;
            int zokuid = 0;

            // Only the wood type is tested; any other b_syubetsu value is looked up as a rebar
            // building, and the target folder comes from that building's record.
            if ( myApp.b_syubetsu == Constants.b_syu_wood){
                BuildingWoodAttrib buildingWoodAttrib = realm.where(BuildingWoodAttrib.class)
                        .equalTo("id",myApp.b_id)
                        .findFirst();

                builFolder = new File(buildingWoodAttrib.getPhotofolder());
            } else {
                BuildingRebarAttrib buildingRebarAttrib = realm.where(BuildingRebarAttrib.class)
                        .equalTo("id",myApp.b_id)
                        .findFirst();

                builFolder = new File(buildingRebarAttrib.getPhotofolder());
            }

            PhotoAttrib photoAttrib = new PhotoAttrib();

            // 写真ID
            if(myApp.p_mode == 0) {
                int datasize = realm.where(PhotoAttrib.class).findAll().size();
                if( datasize == 0 ) {
                    zokuid = 1;
                } else {
                    zokuid =  realm.where(PhotoAttrib.class)
                            .max("id").intValue() + 1;
                }
            } else {
                zokuid = myApp.p_id;
            }

            // The id is zero-padded to at least four digits, e.g. 7 gives "0007", i.e.
            // photo_0007.jpg.
            String photoName = "photo_" + String.format(Locale.US, "%04d", zokuid) + ".jpg";
            photoAttrib.setPhotopicturename(photoName);
            photoAttrib.setPhotopicturepath(builFolder.getAbsolutePath() + "/" + photoName);
            mPhoto_file_path = photoAttrib.getPhotopicturepath();

            String thumbName = "thumb_" + String.format(Locale.US, "%04d", zokuid) + ".jpg";
            photoAttrib.setThumbpicturename(thumbName);
            photoAttrib.setThumbpicturepath(builFolder.getAbsolutePath() + "/" + thumbName);
            mThumb_file_path = photoAttrib.getThumbpicturepath();

            // Deleting first clears a previous photo or thumbnail saved under the same id.
            File file = new File(photoAttrib.getPhotopicturepath());
            if (file.exists()) {
                file.delete();
            }

            File fileThumb = new File(photoAttrib.getThumbpicturepath());
            if (fileThumb.exists()) {
                fileThumb.delete();
            }

            FileOutputStream out = null;
            try {
                out = new FileOutputStream(mPhoto_file_path);
                // A false result from compress is turned into an IOException so it takes the same
                // rollback path as a write error.
                if (!for_preview.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                    throw new IOException("photo compress failed");
                }

                out.flush();
                // Closed before ExifInterface opens the file, because saveAttributes rewrites the
                // JPEG on disk.
                out.close();

                // The colon-separated layout is the EXIF date format; the current time is stamped
                // as the original date.
                DateFormat df2 = new SimpleDateFormat("yyyy:MM:dd HH:mm:ss");
                Date date2 = new Date(System.currentTimeMillis());
                String ds2 = df2.format(date2);

                //画像に対して変更を加える処理(Exif)
                ExifInterface ex = new ExifInterface(mPhoto_file_path);
                ex.setAttribute(ExifInterface.TAG_DATETIME_ORIGINAL, ds2);
                ex.saveAttributes();

                out = new FileOutputStream(mThumb_file_path);

                // Strictly wider photos get 300x225 and all others, squares included, get 225x300;
                // for example 4000x3000 becomes 300x225 and 1000x1000 becomes 225x300. Scaling is
                // unfiltered.
                if (for_preview.getWidth() > for_preview.getHeight()) {
                    for_thumb = Bitmap.createScaledBitmap(for_preview, 300, 225, false);
                } else {
                    for_thumb = Bitmap.createScaledBitmap(for_preview, 225, 300, false);
                }
                if (!for_thumb.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                    throw new IOException("thumbnail compress failed");
                }

                out.flush();
                out.close();

            } catch (IOException e) {
                e.printStackTrace();
                // No record is written for a failed save.
                realm.cancelTransaction();
                realm.close();
                return ret;
            } finally {
                // Covers the case where an exception left a stream open; closing a
                // FileOutputStream that is already closed has no effect.
                try {
                    if (out != null) {
                        out.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            // copyToRealmOrUpdate below inserts a new record or overwrites the one that has this
            // primary key.
            photoAttrib.setId(zokuid);
            photoAttrib.setBuildingid(myApp.b_id);
            photoAttrib.setParentid(myApp.p_parent_id);
            photoAttrib.setNaigaiid(myApp.b_naigaiid);
            photoAttrib.setBui_id(myApp.p_bui_id);
            photoAttrib.setBui_small_id(myApp.p_bui_small_id);
            photoAttrib.setInputcomment(myApp.b_comment);
            // The board text is stored only when the board was drawn on the photo; otherwise it is
            // an empty string.
            if (myApp.p_BoardMode == 1){
                photoAttrib.setDatacomment(myApp.p_contents);
            } else {
                photoAttrib.setDatacomment("");
            }

            photoAttrib.setCheck_e(myApp.p_check_e);
            photoAttrib.setCheck_w(myApp.p_check_w);
            photoAttrib.setCheck_s(myApp.p_check_s);
            photoAttrib.setCheck_n(myApp.p_check_n);

            photoAttrib.setCheck_1(myApp.p_check_1);
            photoAttrib.setCheck_2(myApp.p_check_2);
            photoAttrib.setCheck_3(myApp.p_check_3);
            photoAttrib.setCheck_4(myApp.p_check_4);
            photoAttrib.setCheck_5(myApp.p_check_5);

            photoAttrib.setCheck_state(myApp.p_check_state);

            realm.copyToRealmOrUpdate(photoAttrib);

            realm.commitTransaction();
            realm.close();

            String[] path = {mPhoto_file_path, mThumb_file_path};
            String[] mimeType = {null, null};
            // The scan runs after the commit so both JPEGs get indexed; null MIME types let the
            // scanner go by the file extension.
            MediaScannerConnection.scanFile(myApp, path, mimeType, mScanCompletedListener);

            return ret;
        }

        protected void onProgressUpdate(Integer... progress) {
        }

        protected void onPostExecute(Long result) {
            // The result value is not used; this only closes the spinner.
            mDialog.dismiss();
        }
    }
}

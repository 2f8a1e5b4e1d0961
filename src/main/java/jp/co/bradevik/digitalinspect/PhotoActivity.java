/*
 * Runs a landscape camera screen that overlays a generated board image and an arrow on the live
 * preview. The camera is opened in onResume, attached to the surface in surfaceChanged and
 * released in onPause. On the shutter, the picture callback decodes the photo, scales the board
 * and arrow from screen pixels to photo pixels, stores all three with their positions and mode
 * flags in MyApp, and swaps the live view for a CameraPreview fragment.
 */
package jp.co.bradevik.digitalinspect;

import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.hardware.Camera;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import java.io.IOException;

/**
 * Camera screen: shows the live view with the board and arrow over it, takes the picture and hands
 * it with the overlays to the CameraPreview fragment, whose save button stores it.
 */
public class PhotoActivity extends AppCompatActivity implements SurfaceHolder.Callback {

    private MyApp myApp;

    /**
     * Non-null only between onResume and onPause; surfaceChanged checks it before touching the
     * preview.
     */
    private Camera mCamera = null;
    private SurfaceHolder mHolder;

    private CameraFrameView frameView;
    private ImageView kokuban;
    private ImageView kokubanArrow;
    private Button btnShutter;

    // 黒板の元画像（ライブビュー用、撮影時に写真の大きさへ拡大）
    private Bitmap mBoardBitmap = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo);

        myApp = (MyApp) getApplication();

        // カメラの向きに合わせて横固定
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        frameView = (CameraFrameView) findViewById(R.id.camera_frame);
        SurfaceView surfaceView = (SurfaceView) findViewById(R.id.camera_surface);
        mHolder = surfaceView.getHolder();
        mHolder.addCallback(this);

        kokuban = (ImageView) findViewById(R.id.kokuban);
        kokubanArrow = (ImageView) findViewById(R.id.kokuban_arrow);

        // 黒板を使う設定の時だけ黒板と矢印を表示
        if (SettingUtility.getIsUseBoard(this)) {
            // When the board setting is off, mBoardBitmap stays null and the picture callback
            // skips every overlay step.
            mBoardBitmap = makeBoardBitmap();
            kokuban.setImageBitmap(mBoardBitmap);
        } else {
            kokuban.setVisibility(View.GONE);
            kokubanArrow.setVisibility(View.GONE);
        }

        btnShutter = (Button) findViewById(R.id.btn_shutter);
        btnShutter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 二度押し防止
                v.setEnabled(false);
                // The callback runs once the JPEG is ready; the shutter and raw callbacks are left
                // null.
                mCamera.takePicture(null, null, mPictureCallback);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Camera.open with no argument opens the first back-facing camera and returns null when
        // there is none.
        mCamera = Camera.open();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mCamera != null) {
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        if (mCamera == null) {
            return;
        }
        // The preview is stopped before the surface is switched and restarted after, so a size
        // change of the surface is picked up.
        mCamera.stopPreview();
        try {
            mCamera.setPreviewDisplay(holder);
        } catch (IOException e) {
            e.printStackTrace();
        }
        mCamera.startPreview();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }

    //-----------------------------------------------------------
    //  撮影後：写真と黒板・矢印をMyAppに置いてプレビューへ
    //-----------------------------------------------------------
    private Camera.PictureCallback mPictureCallback = new Camera.PictureCallback() {
        @Override
        public void onPictureTaken(byte[] data, Camera camera) {
            Bitmap photo = BitmapFactory.decodeByteArray(data, 0, data.length);
            myApp.setCurphotobitmap(photo);

            // 新規写真
            myApp.p_mode = 0;
            myApp.p_BoardMode = 0;
            myApp.p_ArrowMode = 0;

            int left = 0;
            int top = 0;
            int leftArrow = 0;
            int topArrow = 0;

            if (mBoardBitmap != null) {
                // 画面上の位置と大きさを写真のピクセルへ換算
                float sx = (float) photo.getWidth() / frameView.getWidth();
                // Maps the frame view onto the whole photo: a 4000-pixel-wide photo in a
                // 1000-pixel-wide frame gives sx = 4, so a 200-pixel board at left 50 becomes 800
                // pixels wide at left 200.
                float sy = (float) photo.getHeight() / frameView.getHeight();

                myApp.setCurboradbitmap(Bitmap.createScaledBitmap(mBoardBitmap,
                        Math.round(kokuban.getWidth() * sx), Math.round(kokuban.getHeight() * sy), true));
                left = Math.round(kokuban.getLeft() * sx);
                top = Math.round(kokuban.getTop() * sy);
                myApp.p_BoardMode = 1;

                // The arrow has no stored bitmap, so its drawable is drawn into a new transparent
                // bitmap of the scaled size.
                Bitmap arrow = Bitmap.createBitmap(Math.round(kokubanArrow.getWidth() * sx),
                        Math.round(kokubanArrow.getHeight() * sy), Bitmap.Config.ARGB_8888);
                Drawable d = kokubanArrow.getDrawable();
                d.setBounds(0, 0, arrow.getWidth(), arrow.getHeight());
                d.draw(new Canvas(arrow));
                myApp.setCurarrowbitmap(arrow);
                leftArrow = Math.round(kokubanArrow.getLeft() * sx);
                topArrow = Math.round(kokubanArrow.getTop() * sy);
                myApp.p_ArrowMode = 1;
            }

            // ライブビューをプレビューに置き換え
            frameView.setVisibility(View.GONE);
            btnShutter.setVisibility(View.GONE);
            // Hiding the frame and shutter leaves camera_container to the preview fragment, which
            // gets the board and arrow offsets in photo pixels.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.camera_container, CameraPreview.newInstance(left, top, leftArrow, topArrow))
                    .commit();
        }
    };

    /**
     * 黒板（仮の絵：緑の地に建物名称、検査日、内容を白字で書く）
     */
    private Bitmap makeBoardBitmap() {
        // The pattern accepts both \n and \r\n, so contents "A\r\nB" adds two lines and the board
        // has four.
        String[] lines = (myApp.p_tatemono_name + "\n" + myApp.p_inspect_date + "\n" + myApp.p_contents).split("\r?\n");

        Bitmap board = Bitmap.createBitmap(640, 400, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(board);
        canvas.drawColor(Color.rgb(0x1b, 0x4d, 0x2e));

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        // Size shrinks as lines grow: four lines give min(36, 400/5 = 80) = 36, while twelve give
        // 400/13 ≈ 30.8 so all fit in the 400-pixel height.
        paint.setTextSize(Math.min(36f, 400f / (lines.length + 1)));
        for (int i = 0; i < lines.length; i++) {
            // Baselines sit at size × (i + 1.2): with size 36 the first line is at 43.2 and the
            // fourth at 151.2, each starting 16 pixels from the left.
            canvas.drawText(lines[i], 16, paint.getTextSize() * (i + 1.2f), paint);
        }
        return board;
    }
}

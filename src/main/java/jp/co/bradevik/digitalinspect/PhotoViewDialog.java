/*
 * Shows the JPEG whose file path comes in the "resource" argument, in a dialog without a title,
 * and closes it when the photo is tapped. onCreateDialog reads the path, measures the image, picks
 * a power-of-two sample size, decodes the image and wires the dismiss tap. onActivityCreated then
 * widens the dialog window.
 */
package jp.co.bradevik.digitalinspect;

import android.app.Dialog;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

/**
 * 引数 "resource" のパスの写真（JPEG）を表示するダイアログ。写真をタップすると閉じます。
 */
public class PhotoViewDialog extends DialogFragment {

    Dialog dialog;

    ImageView ivPhoto;

    public static PhotoViewDialog newInstance() {
        return new PhotoViewDialog();
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        final Dialog dialog = getDialog();
        final WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();

        // 画面横幅の95%の幅にする
        final DisplayMetrics metrics = getResources().getDisplayMetrics();
        // For example, a 1080-pixel-wide screen gives 1026.
        lp.width = (int) (metrics.widthPixels * 0.95);
        dialog.getWindow().setAttributes(lp);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {

        final View view = getActivity().getLayoutInflater().inflate(R.layout.photo_view_dialog, null, false);

        // If there are no arguments, the exception is only logged and decoding continues with the
        // initial path.
        String path = "";
        try {
            path = this.getArguments().getString("resource");
        }
        catch(Exception e){
            e.printStackTrace();
        }

        ivPhoto = (ImageView)view.findViewById(R.id.photo_view_image);
        // 画面サイズに合わせて縮小してデコードする
        final BitmapFactory.Options opts = new BitmapFactory.Options();
        // This first pass only fills outWidth and outHeight, without loading pixels.
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, opts);
        final DisplayMetrics dm = getResources().getDisplayMetrics();
        int sample = 1;
        // Halves only while both sides would still cover the screen. For example, a 4000x3000
        // photo on a 720x1280 screen gives 2, since 1000x750 at 4 is too small.
        while (opts.outWidth / (sample * 2) >= dm.widthPixels && opts.outHeight / (sample * 2) >= dm.heightPixels) {
            sample *= 2;
        }
        // Must be reset, or the second decode would also return no bitmap.
        opts.inJustDecodeBounds = false;
        opts.inSampleSize = sample;
        // 読めないファイルでは decodeFile が null を返し、何も表示されない
        ivPhoto.setImageBitmap(BitmapFactory.decodeFile(path, opts));

        dialog = new Dialog(getActivity());
        // タイトルを非表示に
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);

        // 写真をタップで閉じる
        ivPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        return dialog;
    }
}

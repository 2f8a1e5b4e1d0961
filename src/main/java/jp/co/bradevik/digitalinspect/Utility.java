/*
 * Static helpers for an Android inspection app: turning result codes and part IDs into display
 * labels, parsing locale numbers, keeping files on external storage in step with the MediaStore
 * index, downscaling bitmaps, locking screen rotation, and writing and reading license XML files.
 * The class has no fields, so calls share nothing but files on disk. The license flow runs in
 * order: getExternalLicenseDir names the folder, mkdirWithDummy creates and indexes it,
 * CreateLicenseXML writes a CreateDate element, and CheckTrialXML or CheckLicenseXML read that
 * date back through LicensefileGetDate to count days. File helpers pair each disk change with a
 * MediaScannerConnection scan or a ContentResolver delete, so the media index follows the disk.
 */
package jp.co.bradevik.digitalinspect;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Surface;
import android.view.WindowManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.text.DateFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;

public class Utility {

	/**
	 * 結果から文字列を取得する
	 * @param context
	 * @param kekka
	 * @return 結果文字列
	 */
	public static final String getKekkaString(Context context, int kekka){
		String ret;
		
		// Codes 0 to 4 each have their own resource string; any other value, negative or larger,
		// falls back to the same label as 0.
		switch(kekka){
		case 0:
			ret = context.getString(R.string.inspection_state0);
			break;
		case 1:
			ret = context.getString(R.string.inspection_state1);
			break;
		case 2:
			ret = context.getString(R.string.inspection_state2);
			break;
		case 3:
			ret = context.getString(R.string.inspection_state3);
			break;
		case 4:
			ret = context.getString(R.string.inspection_state4);
			break;
			
		default:
			ret = context.getString(R.string.inspection_state0);
			break;
		}
		return ret;
	}
	
	/**
	 * 結果から文字列を取得する
	 * @param kekka
	 * @return 結果文字列
	 */
	public static final String getKekka20String(int kekka){
		String ret;
		
		// Only 1, 2 and 3 have their own labels; 0 and every other value get the default label.
		switch(kekka){
		case 1:
			ret = "適合";
			break;
		case 2:
			ret = "不適合";
			break;
		case 3:
			ret = "不明";
			break;
			
		default:
			ret = "未調査";
			break;
		}
		return ret;
	}
	
	/**
	 * 部位IDから部位名を取得する
	 * @param context
	 * @param buiid 部位ID
	 * @param systemMode システムモード 	1:黒本
	 *  									2:国土交通省
	 * @return 部位名
	 */
	public static final String getBuiName(Context context, String buiid, int systemMode) {
		String ret;
		
		// A null buiid throws NullPointerException, as with any switch on a String. IDs starting
		// with iw and ir form separate sets, and iw00 and ir00 return a fixed literal rather than
		// a resource.
		switch (buiid) {
		case "iw00":
			ret = "全景";
			break;
		case "iw01":
			ret = context.getString(R.string.wood_title_01);
			break;
		case "iw02":
			ret = context.getString(R.string.wood_title_02);
			break;
		case "iw03":
			ret = context.getString(R.string.wood_title_03);
			break;
		case "iw04":
			ret = context.getString(R.string.wood_title_04);
			break;
		case "iw05":
			ret = context.getString(R.string.wood_title_05);
			break;
		case "iw06":
			ret = context.getString(R.string.wood_title_06);
			break;
		case "iw07":
			ret = context.getString(R.string.wood_title_07);
			break;
		case "iw08":
			ret = context.getString(R.string.wood_title_08);
			break;
		case "iw09":
			ret = context.getString(R.string.wood_title_09);
			break;
		case "iw10":
			// For iw10 to iw19 and iw21 to iw23, only systemMode 1 selects the wood_title text;
			// every other mode, not just 2, selects the kokudo_ variant. iw20 and iw24 ignore the
			// mode.
			if (systemMode == 1) {
				ret = context.getString(R.string.wood_title_10);
			} else {
				ret = context.getString(R.string.kokudo_wood_title_10);
			}
			break;
		case "iw11":
			if (systemMode == 1) {
				ret = context.getString(R.string.wood_title_11);
			} else {
				ret = context.getString(R.string.kokudo_wood_title_11);
			}
			break;
		case "iw12":
			if (systemMode == 1) {
				ret = context.getString(R.string.wood_title_12);
			} else {
				ret = context.getString(R.string.kokudo_wood_title_12);
			}
			break;
		case "iw13":
			if (systemMode == 1) {
				ret = context.getString(R.string.wood_title_13);
			} else {
				ret = context.getString(R.string.kokudo_wood_title_13);
			}
			break;
		case "iw14":
			if (systemMode == 1) {
				ret = context.getString(R.string.wood_title_14);
			} else {
				ret = context.getString(R.string.kokudo_wood_title_14);
			}
			break;
		case "iw15":
			if (systemMode == 1) {
				ret = context.getString(R.string.wood_title_15);
			} else {
				ret = context.getString(R.string.kokudo_wood_title_15);
			}
			break;
		case "iw16":
			if (systemMode == 1) {
				ret = context.getString(R.string.wood_title_16);
			} else {
				ret = context.getString(R.string.kokudo_wood_title_16);
			}
			break;
		case "iw17":
			if (systemMode == 1) {
				ret = context.getString(R.string.wood_title_17);
			} else {
				ret = context.getString(R.string.kokudo_wood_title_17);
			}
			break;
		case "iw18":
			if (systemMode == 1) {
				ret = context.getString(R.string.wood_title_18);
			} else {
				ret = context.getString(R.string.kokudo_wood_title_18);
			}
			break;
		case "iw19":
			if (systemMode == 1) {
				ret = context.getString(R.string.wood_title_19);
			} else {
				ret = context.getString(R.string.kokudo_wood_title_19);
			}
			break;
		case "iw20":
			ret = context.getString(R.string.wood_title_20);
			break;
		case "iw21":
			if (systemMode == 1) {
				ret = context.getString(R.string.wood_title_21);
			} else {
				ret = context.getString(R.string.kokudo_wood_title_21);
			}
			break;
		case "iw22":
			if (systemMode == 1) {
				ret = context.getString(R.string.wood_title_22);
			} else {
				ret = context.getString(R.string.kokudo_wood_title_22);
			}
			break;
		case "iw23":
			if (systemMode == 1) {
				ret = context.getString(R.string.wood_title_23);
			} else {
				ret = context.getString(R.string.kokudo_wood_title_23);
			}
			break;
		case "iw24":
			ret = context.getString(R.string.wood_title_24);
			break;
		case "ir00":
			ret = "全景";
			break;
		case "ir01":
			ret = context.getString(R.string.rebar_title_01);
			break;
		case "ir02":
			ret = context.getString(R.string.rebar_title_02);
			break;
		case "ir03":
			ret = context.getString(R.string.rebar_title_03);
			break;
		case "ir0401":
			ret = context.getString(R.string.rebar_title_0401);
			break;
		case "ir0402":
			ret = context.getString(R.string.rebar_title_0402);
			break;		
		case "ir05":
			ret = context.getString(R.string.rebar_title_05);
			break;
		case "ir06":
			ret = context.getString(R.string.rebar_title_06);
			break;
		case "ir07":
			ret = context.getString(R.string.rebar_title_07);
			break;
		case "ir08":
			ret = context.getString(R.string.rebar_title_08);
			break;
		case "ir09":
			ret = context.getString(R.string.rebar_title_09);
			break;
		case "ir10":
			ret = context.getString(R.string.rebar_title_10);
			break;
		case "ir11":
			ret = context.getString(R.string.rebar_title_11);
			break;
		case "ir12":
			ret = context.getString(R.string.rebar_title_12);
			break;
		case "ir13":
			ret = context.getString(R.string.rebar_title_13);
			break;
		case "ir14":
			ret = context.getString(R.string.rebar_title_14);
			break;
		case "ir15":
			ret = context.getString(R.string.rebar_title_15);
			break;
		case "ir16":
			ret = context.getString(R.string.rebar_title_16);
			break;
		case "ir17":
			ret = context.getString(R.string.rebar_title_17);
			break;
			
		default:
			// Unknown IDs yield an empty string rather than null.
			ret = "";
			break;
		}
		
		return ret;
		
	}
	
	/**
	 * ロケールに対応した文字列から小数に変換する
	 * @param v
	 * @return 小数
	 */
	public static final double cnvDouble(String v){
		
		double d = 0.00;
		
		// NumberFormat.getInstance uses the default locale, so the decimal separator follows the
		// device: in a locale that uses a comma, "1,5" parses to 1.5. parse reads only the leading
		// numeric part, so "2.5kg" gives 2.5.
		NumberFormat nf = NumberFormat.getInstance();
		
		// Any exception, including one from an empty or unparsable string, leaves d at its initial
		// 0, so a failure looks the same as a real zero.
		try {
			Number n = nf.parse(v);
			d = n.doubleValue();
		}catch(Exception e) {
			Double.valueOf(0.0);
		}
		return d;
	}
	
	/**
	 * 外部保存領域が書き込み可能かどうかをチェックする。
	 * trueを返却した場合は読み込みも可能となる。
	 * falseを返却した場合は、書き込み不可。
	 * （マウントされていない場合も含む）
	 */
	public static final boolean isExternalStorageWritable() {
		boolean ret = false;

		String state = Environment.getExternalStorageState();
		// Only MEDIA_MOUNTED counts; a read-only mount or a removed card returns false.
		if (Environment.MEDIA_MOUNTED.equals(state)) {
			ret = true;
		}
		return ret;
	}
	
	/**
	 * 外部ストレージのダウンロードフォルダパスを取得する
	 * @return  外部ストレージのダウンロードフォルダパス
	 */
	public static final String getExternalAppUseDir(){

		String dirPath = "";


		// The path comes from the shared public Downloads directory, not an app-private folder,
		// and nothing checks that it exists.
		File externalAppUseDir = new File(
				Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "");
		dirPath = externalAppUseDir.getPath();


		return dirPath;
	}

	public static File getExternalLicenseDir(Context context) {
		// The license folder sits under the external storage root and is named by the license_dir
		// resource; this only builds the File and does not create the folder.
		File LicenseFolder = new File(Environment.getExternalStorageDirectory(), "");
		File cpandl = new File(LicenseFolder.getPath() + "/" + context.getString(R.string.license_dir));

		return cpandl;
	}

	
	/**
	 * 文字列で指定した文字数分を右から切り出す
	 * @param str
	 * @param num
	 * @return 右から指定文字数分の文字列
	 */
	public static final String strRight(String str, int num){
		String retVal = "";
		
		// An empty string returns "" whatever num is. Otherwise num must lie between 0 and the
		// length: "ABCDE" with 2 gives "DE", but 6 makes substring throw
		// StringIndexOutOfBoundsException. A null str throws NullPointerException.
		int _len = str.length();
		if(_len > 0){
			retVal = str.substring(_len-num, _len);
		}
		return retVal;
		
	}

	public static boolean isNum(String number) 
	{ 	
		try 
		{ 		
			// parseInt accepts an optional sign and decimal digits within int range. "-12" gives
			// true, while "1.5", " 7" and "3000000000" give false; null also throws
			// NumberFormatException, so it gives false.
			Integer.parseInt(number);
			return true;			
		} 
		catch (NumberFormatException e) { 		
			return false; 		
		} 
	}
	
	/**
	 * 指定されたパス以下のファイルをMediaStoreから削除する。
	 * パスがディレクトリでない場合は何もしない。
	 * @param　dirpath 対象ディレクトリのパス
	 */
	public static void deleteDirectoryFromProvider(Context context, String dirpath){
		
		File f = new File(dirpath);
		// Returns without touching MediaStore when the path is missing or is a plain file.
		if(!f.isDirectory()){
			return;
		}
	
		
		// The % suffix turns the LIKE into a prefix match, removing every Files row whose _data
		// begins with dirpath; the files on disk stay in place.
		context.getContentResolver().delete(MediaStore.Files.getContentUri("external"), "_data like ?" , new String[]{dirpath + "%"});
		
	}
	
	/**
	 * ディレクトリを作成し、ダミーファイルを置いてMediaScannerConnectionに登録する
	 */
	public static void mkdirWithDummy(Context context, String dirpath) throws IOException{
		String buffer = "dummy";
		File file = new File(dirpath);
		// mkdir creates only the last path segment, and its result is ignored; if the parent is
		// missing or creation fails, the FileWriter below throws IOException.
		file.mkdir();
		String tmpfilepath = file.getAbsolutePath() + "/.dummy";
		File tmpfile = new File(tmpfilepath);
		// Passing false overwrites an existing .dummy instead of appending to it.
		FileWriter fw = new FileWriter(tmpfile, false);
		fw.write(buffer);
		fw.close();
		// Scanning the dummy file puts the folder into the media index, so an otherwise empty
		// directory still appears; with a null callback nothing waits for the scan to finish.
		MediaScannerConnection.scanFile(context, new String[]{tmpfilepath},
				new String[]{"text/plain"}, null);

	}
	
	/**
	 * 指定ディレクトリ直下の各ファイル・ディレクトリを削除する
	 * @param context
	 * @param dirPath
	 * @throws Exception
	 */
	public static void deleteEachDirectory(Context context, String dirPath) throws Exception{
		
		File file = new File(dirPath);
		// A missing path is a no-op. dirPath must be a directory: for a plain file, listFiles
		// returns null and the loop throws NullPointerException.
		if (!file.exists()) return;

		// Each child is removed recursively, but dirPath itself is kept, unlike in
		// deleteDirectory.
		for (File file2 : file.listFiles()) {
			deleteDirectory(context, file2.getAbsolutePath());
		}
		
	}
	
	/**
	 * 指定されたパスのディレクトリを再帰的に削除するメソッド。
	 * ファイル単位で削除する。
	 * MediaStoreからも削除する
	 * @param context Context
	 * @param dirPath 削除するディレクトリのパス
	 */
	public static void deleteDirectory(Context context, String dirPath)
	        throws Exception {
	    File file = new File(dirPath);
	    
	    // Accepts a file as well as a directory.
	    recursiveDeleteFile(context, file);
	}
	/**
	 * 再帰的に削除し、MediaStoreからも削除する
	 * @param file　削除するファイルオブジェクト。ファイルまたはディレクトリ
	 */
	private static void recursiveDeleteFile(Context context, File file) {
	    if (!file.exists()) return;

	    // Children are deleted first because File.delete cannot remove a directory that still has
	    // entries.
	    if (file.isDirectory()) {
	        for (File child : file.listFiles()) {
	            recursiveDeleteFile(context, child);
	        }
	    }
	    // The boolean result is ignored, so the MediaStore row below is removed even when the disk
	    // delete fails.
	    file.delete();
	    
	    // The argument has no wildcard, so the LIKE matches only this exact path's row.
	    context.getContentResolver().delete(MediaStore.Files.getContentUri("external"), "_data like ?" , new String[]{file.getAbsolutePath()});

	}
	
	
	/**
	 * ファイルをコピーする
	 * @param infile 入力ファイル名
	 * @param outfile 出力ファイル名
	 */
	public static void file_copy(Context context, String infile, String outfile) throws Exception{
		
		File filein = new File(infile);
		File fileout = new File(outfile);
		
		// The nested try/finally blocks close the output channel and then the input channel, even
		// if the transfer throws. An input that can't be opened throws before any output file is
		// created.
		FileChannel inch = new FileInputStream(filein).getChannel();
		try {
			// FileOutputStream creates outfile, or truncates it if it already exists.
			FileChannel outch = new FileOutputStream(fileout).getChannel();
			try {
				// transferTo is called once, from offset 0, for the full input size.
				inch.transferTo(0,  inch.size(), outch);
			} finally {
				outch.close();
			}
		} finally {
			inch.close();
		}
		
		// コピー先ファイルをメディアスキャンに登録
		 MediaScannerConnection.scanFile(context,
		 			new String[] {fileout.getAbsolutePath() }, null, null);
		
	}
	
	/**
	 * 指定したパスのファイルを指定サイズ以下のよく似たアスペクト比のBitmapにしてかえす。
	 * @param path
	 * @param maxW
	 * @param maxH
	 * @return bitmap
	 */
	public static Bitmap createBitmap(String path, int maxW, int maxH){
		BitmapFactory.Options option = new BitmapFactory.Options();
		// With inJustDecodeBounds set, this first decode fills outWidth and outHeight without
		// allocating pixels.
		option.inJustDecodeBounds = true;
		
		// 画像のサイズを取得する
		BitmapFactory.decodeFile(path, option);
		
		// The full-size decode runs when either side is already below its limit, so an image only
		// one side of which is large is returned at full size. When the bounds can't be read,
		// outWidth is -1, which also takes this branch.
		if(option.outWidth < maxW || option.outHeight < maxH){
			// 最大値より画像が小さい場合は通常通り読み込む
			return BitmapFactory.decodeFile(path);
		}
		
		// 縮小された場合の比率を計算する
		float rw = (float)maxW / (float)option.outWidth;
		float rh = (float)maxH / (float)option.outHeight;
		
		// 比率の大きい方にあわせてサイズを決める
		int max2 = 1;
		int max = 1;
		
		// Only the side with the larger ratio, the one needing less reduction, drives the sample
		// size.
		if(rw > rh){
			max2 = maxW;
			max = option.outWidth;
		}else{
			max2 = maxH;
			max = option.outHeight;
		}
		
		// 指定サイズ以下になるまで2倍ずつ増やし、一段階戻したものをサンプルサイズにする
		int sampleSize = 1;
		int tmpSize = max;
		// Example: 4000x3000 with limits 1000x1000 gives rw 0.25 and rh 0.33, so the height is
		// used, with max 3000 and max2 1000. The loop reaches sampleSize 2 (1500) and then 4 (750)
		// and stops; halving gives 2, which decodes about 2000x1500. The chosen side thus ends at
		// or above max2.
		while(tmpSize > max2){
			sampleSize *= 2;
			tmpSize = max / sampleSize;
		}
		if(sampleSize != 1){
			sampleSize /= 2;
		}
		 
		// 指定した大きさの画像を取得する
		 option.inJustDecodeBounds = false;
		 // The loop only ever doubles from 1, so the value handed to inSampleSize is always a
		 // power of two.
		 option.inSampleSize = sampleSize;
		 
		 return BitmapFactory.decodeFile(path, option);
	}
	
	/**
	 * すでに開いているビットマップを指定サイズ以下のBitmapにしてかえす。
	 * @param bitmap
	 * @param maxW
	 * @param maxH
	 * @return bitmap
	 */
	public static Bitmap resizeBitmap(Bitmap bitmap, int maxW, int maxH){
		if(bitmap == null){
			return null;
		}

		int origWidth  = bitmap.getWidth();
	    int origHeight = bitmap.getHeight();
	    // An image under both limits is returned as the same object, neither copied nor recycled.
	    if (origWidth < maxW && origHeight < maxH) {
	        return bitmap;
	    }
	
	    float scaleWidth = ((float) maxW) / origWidth;
	    float scaleHeight = ((float) maxH) / origHeight;
	
	    // Taking the smaller factor keeps the aspect ratio within both limits: 2000x1000 with
	    // limits 1000x1000 gives factors 0.5 and 1.0, so 0.5 and a 1000x500 result.
	    float scale = Math.min(scaleWidth, scaleHeight);
	
	    Matrix matrix = new Matrix();
	    matrix.postScale(scale, scale);
	
	    Bitmap resizeBitmap = Bitmap.createBitmap(bitmap, 0, 0,
	            origWidth, origHeight, matrix, false);
	    
	    // The input is recycled here, so after a resize the caller must use only the returned
	    // bitmap and no other reference to the original.
	    bitmap.recycle();
	
	    return resizeBitmap;
	}

	/**
	 * 画面回転の制御
	 * @param activity
	 * @param flg
	 */
	public static void lockScreenOrientation(Activity activity, Boolean flg) {

	    // flg is a Boolean, so null throws NullPointerException on unboxing. true freezes the
	    // current orientation by mapping the display rotation to a requested orientation, and
	    // ROTATION_0 or any other value falls to portrait.
	    if (flg) {
	        switch (((WindowManager)activity.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRotation()) {
	            case Surface.ROTATION_90:
	                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
	                break;
	            case Surface.ROTATION_180:
	                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT);
	                break;
	            case Surface.ROTATION_270:
	                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
	                break;
	            default:
	                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	                break;
	        }
	    } else {
	        // UNSPECIFIED hands the choice back to the system, which releases the lock.
	        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
	    }
}	
	/**
	 * ビットマップを指定幅、指定の高さに変更する
	 * @param source 変更前のビットマップ
	 * @param newWidth 変更後の幅
	 * @param newHeight　変更後の高さ
	 * @return　変更済みのビットマップ
	 */
	public static Bitmap scaleBitmap(Bitmap source, int newWidth, int newHeight) {
		// A new ARGB_8888 bitmap of exactly the target size is allocated each time; the source is
		// left alone and not recycled.
		Bitmap bmp = Bitmap.createBitmap(newWidth, newHeight,
				Bitmap.Config.ARGB_8888);
		// Each axis scales independently, so the aspect ratio is not kept: 400x200 to 100x100 uses
		// 0.25 horizontally and 0.5 vertically.
		float scale_x = (float) newWidth
				/ source.getWidth();
		float scale_y = (float) newHeight
				/ source.getHeight();
		float pivot_x = 0;
		float pivot_y = 0;
		Matrix matrix = new Matrix();
		matrix.setScale(scale_x, scale_y, pivot_x, pivot_y);
		Canvas canvas = new Canvas(bmp);
		canvas.setMatrix(matrix);
		// FILTER_BITMAP_FLAG smooths the scaled pixels instead of sampling the nearest one.
		canvas.drawBitmap(source, 0f, 0f, new Paint(
				Paint.FILTER_BITMAP_FLAG));
		return bmp;
	}
	
	/**
	 * トライアルライセンスを確認し、有効期限が切れていないか確認する関数
	 * @param context
	 * @return Remainingdays:残り日数を返す
	 */
	public static int CheckTrialXML(Context context){
		
		File check = Utility.getExternalLicenseDir(context);

		//フォルダが存在しない時は作成する（ギャラリーにも登録される）
		if(!check.exists()){
			// A failure to create the folder is only printed; the file check below then finds
			// nothing and the full period is returned.
			try{
				Utility.mkdirWithDummy(context,check.getPath());
			}catch(IOException e){
				e.printStackTrace();
			}
		}
		
		String path = check.getPath()  + "/" +  context.getString(R.string.trial_xmlfile);

		File file = new File(path);
		// LicensefileGetDate returns the current time when the file is missing, so dateTimeFrom
		// always holds a value.
		Date dateFrom = LicensefileGetDate(file);
        long dateTimeFrom = getTime(dateFrom);
        // The trial length comes from the trial_period resource, which must parse as an int, or
        // NumberFormatException propagates.
        int period = Integer.parseInt(context.getString(R.string.trial_period));
        int returnDay = period;

		// Without a trial file, the full period is returned unchanged.
		if(file.exists()){

			//ライセンス日から残り日数を求める
			returnDay = GetRemainingdays(dateTimeFrom, period);
		}
        return returnDay;
	}

	 /**
	 * ライセンスを確認し、有効期限が切れていないか確認する関数
	 * @param context
	 * @return Remainingdays:残り日数を返す
	 */
	public static int CheckLicenseXML(Context context){
		
		File check = Utility.getExternalLicenseDir(context);

		//フォルダが存在しない時は作成する（ギャラリーにも登録される）
        if(!check.exists()){
            try{
                Utility.mkdirWithDummy(context,check.getPath());
            }catch(IOException e){
                e.printStackTrace();
            }
        }

        String path = check.getPath()  + "/" +  context.getString(R.string.license_xmlfile);

        File file = new File(path);
        // Here the stored CreateDate is treated as the end date rather than a start date.
        Date dateTo = LicensefileGetDate(file);
        long dateTimeTo = getTime(dateTo);
        Date dateToday = new Date();
        long dateTimeFrom = dateToday.getTime();
		int returnDay = 0;
		
		// Without a license file the result is 0.
		if(file.exists()){
			//ライセンス日と現在日から残り日数を求める
			long date = dateTimeTo - dateTimeFrom ;
            // Integer division truncates toward zero: an end date 2.5 days ahead gives 2, and one
            // half a day past gives 0, not -1; only a full day past turns negative.
            date = date / (1000 * 60 * 60 * 24);
			return (int)date;
		}
        return returnDay;

    }
	
	/**
	 * 
    * ライセンス日付ファイルから作成日をとる
    * @param licenseFile ライセンスファイル
    * @return ライセンス日付
    */
   public static Date LicensefileGetDate(File licenseFile){
	   
	   Date nodeCreateDate;
       Node cItem;
       
       
       DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
       // A missing file, an XML parse failure and a bad date all fall back to the current moment,
       // so the method never returns null.
       if(!licenseFile.exists()){
           return new Date();
       }
       Document document;
       try {
           DocumentBuilder builder = factory.newDocumentBuilder();
           document = builder.parse(licenseFile);
       } catch (Exception e) {		
           e.printStackTrace();
           return new Date();
       }
       Element root = document.getDocumentElement();
       // Only direct children of the root are examined, so a nested CreateDate is ignored. If
       // several exist the last one wins, and if there are none the current time is returned.
       NodeList constrList = root.getChildNodes();
       nodeCreateDate = new Date();
       // This pattern matches the one CreateLicenseXML writes, and the parsed Date is midnight in
       // the default time zone.
       DateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd");
       for(int i=0; i < constrList.getLength(); i++){
           cItem = constrList.item(i);
           String nodeName = cItem.getNodeName();
           // getNodeName returns the tag as written, and the writer uses no prefix, so a plain
           // string match finds it.
           if("CreateDate".equals(nodeName)){
               try {
                   nodeCreateDate = dateFormat.parse(cItem.getTextContent());
               } catch (ParseException e) {
                   nodeCreateDate = new Date();
                   e.printStackTrace();
               }
           }           
       }
       return nodeCreateDate;
   }

    /**
     *
     * @param date
     * @return date（ミリ秒）
     */
    private static long getTime(Date date) {
        // Callers pass the result of LicensefileGetDate, which is never null.
        return date.getTime();
    }

    /**
     * 残りの日数を取得する
     * @param dateTimeFrom trail取得の日(1970年1月1日からの経過ミリ秒)
     * @param period トライアル有効日数
     * @return 残りの日数
     */
    private static int GetRemainingdays(long dateTimeFrom, int period) {
        Date dateToday = new Date();
        long dateTimeTo = dateToday.getTime();
        long dateDiff = dateTimeTo - dateTimeFrom;
        // Whole days elapsed, truncated: a file created 10.5 days ago with a period of 30 counts
        // 10 days and returns 20. The result goes negative once the period has passed.
        dateDiff = dateDiff / (1000 * 60 * 60 * 24);
        return period - (int) dateDiff;
    }

    /**
	 * ライセンスXMLファイルを作成する関数
	 * @param context
	 * @param Write_FileName　ファイル名
	 * @param LicenseDay 　ライセンス日付
	 * @param Rewrite 　上書きするかどうか
	 */
	public static void CreateLicenseXML(Context context, String Write_FileName, Date LicenseDay, boolean Rewrite){
		
		File licensePath = Utility.getExternalLicenseDir(context);
		String path = licensePath + "/" + Write_FileName;
		File file = new File(path);
		
		// An existing file is kept unless Rewrite is true, and a null date writes nothing.
		if(file.exists() && !Rewrite){
			return;
		}
		
		if(LicenseDay == null){
			return;
		}
			
		
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		DocumentBuilder builder;
		Document doc;
		try {
			builder = factory.newDocumentBuilder();
			doc = builder.newDocument();
			
			// The namespace declarations are set as plain attributes on the root. Its single
			// CreateDate child holds the date as yyyy/MM/dd text, the format LicensefileGetDate
			// reads back.
			Element License = doc.createElement("License");
			License.setAttribute("xmlns:xsd", "http://www.w3.org/2001/XMLSchema");
			License.setAttribute("xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance");
			License.setAttribute("xmlns", "http://www.cpandl.com");
			doc.appendChild(License);
			
			Element createDate = doc.createElement("CreateDate");
			DateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd");
			String writeDay = dateFormat.format(LicenseDay);
			Text textToday = doc.createTextNode(writeDay);
			createDate.appendChild(textToday);
			License.appendChild(createDate);
			
			TransformerFactory tfFactory = TransformerFactory.newInstance();
			Transformer tf = tfFactory.newTransformer();
			// The output is indented UTF-8. This method does not create the license folder, so a
			// missing folder makes the stream below throw.
			tf.setOutputProperty(OutputKeys.INDENT, "yes");
			tf.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
			
			// FileOutputStream truncates any existing file, which is how Rewrite replaces it.
			FileOutputStream os = new FileOutputStream(file);
			tf.transform(new DOMSource(doc), new StreamResult(os));
			os.close();
			
			// Scanning registers the new file in the media index.
			MediaScannerConnection.scanFile(context, new String[] { path }, null, null);
		} catch (Exception e) {
			// Any builder, transform or I/O error is only printed, and the caller gets no sign
			// that nothing was written.
			e.printStackTrace();
		}
		

	}

}

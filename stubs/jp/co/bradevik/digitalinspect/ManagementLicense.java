/*
 * STAND-IN (stubs/): licence key handling for TrialDialog. The real product-key / licence-key
 * scheme is not in this code, and no key may be made for it, so this stand-in always refuses:
 * GetProductKey() gives 0 and GetDateFromKey() gives "" for every key, which TrialDialog.getLicenseDay()
 * turns into null (no licence date), so the licence is never passed.
 */
package jp.co.bradevik.digitalinspect;

import android.content.Context;

public class ManagementLicense {

    public ManagementLicense(Context context) {
    }

    /** 製品キー（スタンドイン: 常に 0） */
    public long GetProductKey() {
        return 0;
    }

    /**
     * ライセンスキーから期限日 "yyyy/MM/dd" を得る。スタンドインなので常に拒否し "" を返す。
     * （null ではなく "" なのは、TrialDialog の SimpleDateFormat.parse が null では例外、"" では
     * ParseException になり null を返すため）
     */
    public String GetDateFromKey(long key) {
        return "";
    }
}

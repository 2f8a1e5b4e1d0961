/*
 * Holds one row of a building selection list: an id and name fixed when the row is built, plus a
 * checked flag that starts false and changes only through setChecked.
 */
package jp.co.bradevik.digitalinspect;

/**
 * 建物選択リストの1行分（建物ID・名称・チェック状態）。
 * BuildingGetDataSelect*Activity の内部クラスと同じ内容で、出力画面（BuildingOutDataSelect*Activity）が使います。
 */
public class BuildingCheckedStatus {
    private int id;
    private String name;
    private boolean checked;

    BuildingCheckedStatus(int id, String name) {
        this.id = id;
        this.name = name;
        this.checked = false;
    }

    String getName() {
        return this.name;
    }

    int getId() {
        return this.id;
    }

    boolean isChecked() {
        return this.checked;
    }

    void setChecked(boolean checked) {
        this.checked = checked;
    }
}

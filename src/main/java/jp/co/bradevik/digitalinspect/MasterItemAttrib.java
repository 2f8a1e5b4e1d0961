/*
 * Realm-stored master list entry with an integer key, a category number, a display order and a
 * name; MasterSelectDialog filters rows by SyubetsuId and sorts by DispOrder.
 */
package jp.co.bradevik.digitalinspect;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class MasterItemAttrib  extends RealmObject {

@PrimaryKey
    private int id;

    /**
     * The names SyubetsuId and DispOrder are matched as strings in the dialog's Realm query and
     * sort, so renaming them breaks that query.
     */
    private int SyubetsuId;

    private int DispOrder;

    private String name;

    public MasterItemAttrib() {
        id = 0;
        SyubetsuId = 0;
        DispOrder = 0;
        name = "";
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getSyubetsuId() {
        return SyubetsuId;
    }

    public void setSyubetsuId(int syubetsuId) {
        SyubetsuId = syubetsuId;
    }

    public int getDispOrder() {
        return DispOrder;
    }

    public void setDispOrder(int linkId) {
        DispOrder = linkId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

}

/*
 * Plain in-memory holder for seven construction fields, all strings with matching getters and
 * setters; unlike ConstructAttrib it is not a Realm object and has no id or dates.
 */
package jp.co.bradevik.digitalinspect;

public class Construction {

    private String nendo;
    private String constnumber;
    private String name;
    private String koku;
    private String kikan;
    private String ukeoi;
    private String tantou;

    public Construction(){
        // This calls the void method named Construction below, not another constructor; it sets
        // every field to an empty string so the getters never start out null.
        Construction();
    }

    /**
     * An ordinary method despite sharing the class name; calling it later resets all seven fields.
     */
    public void Construction(){
        nendo = "";
        constnumber = "";
        name = "";
        koku = "";
        kikan = "";
        ukeoi = "";
        tantou = "";
    }

    // Accessor
    public String getNendo() {
        return nendo;
    }
    public void setNendo(String value) {
        this.nendo = value;
    }

    public String getConstnumber() {
        return constnumber;
    }
    public void setConstnumber(String value) {
        this.constnumber = value;
    }

    public String getName() {
        return name;
    }
    public void setName(String value) {
        this.name = value;
    }

    public String getKoku() {
        return koku;
    }
    public void setKoku(String value) {
        this.koku = value;
    }

    public String getKikan() {
        return kikan;
    }
    public void setKikan(String value) {
        this.kikan = value;
    }

    public String getUkeoi() {
        return ukeoi;
    }
    public void setUkeoi(String value) {
        this.ukeoi = value;
    }

    public String getTantou() {
        return tantou;
    }
    public void setTantou(String value) {
        this.tantou = value;
    }
}

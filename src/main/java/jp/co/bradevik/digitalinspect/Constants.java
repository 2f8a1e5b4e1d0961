/*
 * Shared integer codes: the building type compared with myApp.b_syubetsu, master category codes,
 * and two mode values.
 */
package jp.co.bradevik.digitalinspect;

public final class Constants {

    /**
     * When photos are saved, only b_syu_wood is tested; any other type value is handled as rebar.
     */
    public final static int b_syu_wood  = 0;
    public final static int b_syu_rebar = 1;

    public final static int mst_syu_name    = 1;
    public final static int mst_syu_kozo    = 2;

    public final static int mst_syu_kiso    = 3;
    public final static int mst_syu_yane    = 4;
    public final static int mst_syu_gaiheki = 5;
    public final static int mst_syu_naiheki = 6;
    public final static int mst_syu_tenjyo  = 7;
    public final static int mst_syu_yuka    = 8;
    public final static int mst_syu_yoto    = 9;
    public final static int mst_syu_room    = 11;
    public final static int mst_syu_bui     = 12;
    public final static int mst_syu_sonsyo  = 13;
    public final static int mst_syu_siage   = 14;
    public final static int mst_syu_kubun   = 18;

    public final static int MODE_KOKUDOKOUTUU   = 2;
    public final static int MODE_KASITANPO      = 1;
}

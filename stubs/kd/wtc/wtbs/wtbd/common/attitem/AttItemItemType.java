package kd.wtc.wtbs.wtbd.common.attitem;

/** Stand-in for the attendance base app's item types. */
public enum AttItemItemType {
    DETAIL_ITEM("1"), SUMMARY_ITEM("2");

    public final String type;

    AttItemItemType(String type) {
        this.type = type;
    }
}

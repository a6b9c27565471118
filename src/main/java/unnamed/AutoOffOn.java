/*
 * Three-state setting whose constants carry the fixed integer values 0, 1 and 2.
 */
package unnamed;

public enum AutoOffOn {
    AUTO(0),
    OFF(1),
    ON(2),
    ;
    public final int value;
    public static final EnumValueMap internalValueMap = new EnumValueMap(20);


    AutoOffOn( int value) {
        this.value = value;
    }
}

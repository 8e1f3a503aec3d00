/*
 * Registers itself with ClassRegistry when the class loads and holds five public static byte
 * fields set to 1 through 5.
 */
package unnamed;

public class ByteCodes {
    static {
        ClassRegistry.register(ByteCodes.class);
    }
    public static byte ONE =1;
    public static byte TWO =2;
    public static byte THREE =3;
    public static byte FOUR =4;
    public static byte FIVE =5;
}

// Stand-in for the in-app update library's process-wide component holder.
package l5;

public final class d {
    public static e_2 b;
}

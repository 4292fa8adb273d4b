/*
 * Filled once at class load: ordinals 0, 1 and 2 of a9.j_2 map to branches 2, 1 and 3, and any
 * further ordinal maps to 0.
 */
package app.feature;

// 枚举 a9.j_2 的 switch 映射表：按序号映射到分支编号。
public abstract class FeatureSwitchMap {
    public static final int[] $SwitchMap$a9$j_2;

    static {
        int[] map = new int[a9.j_2.values().length];
        map[1] = 1;
        map[0] = 2;
        map[2] = 3;
        $SwitchMap$a9$j_2 = map;
    }
}

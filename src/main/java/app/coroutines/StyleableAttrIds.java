/*
 * Holds fixed arrays of attribute ids, one array per styleable declaration, for code that reads
 * styled attributes by id. Every array is in ascending numeric order. A lookup within an array
 * goes by position, so inserting or reordering a value shifts the index of every later entry.
 */
package app.coroutines;

/** Attribute id arrays for styleable declarations. */
public abstract class StyleableAttrIds {
    /**
     * Holds 23 ids: two leading values followed by a consecutive run of 21.
     */
    public static final int[] attrIdsFirst = {16842901, 16842904, 2130968655, 2130968656, 2130968657, 2130968658, 2130968659,
            2130968660, 2130968661, 2130968662, 2130968663, 2130968664, 2130968665, 2130968666, 2130968667, 2130968668,
            2130968669, 2130968670, 2130968671, 2130968672, 2130968673, 2130968674, 2130968675};
    public static final int[] attrIdsSecond = {16842901, 16842904, 2130968748, 2130968758, 2130968816, 2130968817, 2130968818,
            2130968819, 2130968820, 2130968821, 2130969202, 2130969203, 2130969228, 2130969229, 2130969230, 2130969231,
            2130969232, 2130969233, 2130969234, 2130969235, 2130969236, 2130969385, 2130969386, 2130969387, 2130969388,
            2130969508, 2130969624, 2130969625, 2130970004};
    public static final int[] attrIdsThird = {2130968750};
    /**
     * Holds 24 ids: two leading values followed by a consecutive run of 22.
     */
    public static final int[] attrIdsFourth = {16842901, 16842904, 2130969060, 2130969061, 2130969062, 2130969063, 2130969064,
            2130969065, 2130969066, 2130969067, 2130969068, 2130969069, 2130969070, 2130969071, 2130969072, 2130969073,
            2130969074, 2130969075, 2130969076, 2130969077, 2130969078, 2130969079, 2130969080, 2130969081};
    public static final int[] attrIdsFifth = {2130968837, 2130970006};
    public static final int[] attrIdsSixth = {2130968752};
    public static final int[] attrIdsSeventh = {2130968751, 2130968755, 2130968813, 2130969641, 2130969705};
    /**
     * This array and attrIdsNinth hold the same single value, but they are separate array objects.
     */
    public static final int[] attrIdsEighth = {16843176};
    public static final int[] attrIdsNinth = {16843176};
    public static final int[] attrIdsTenth = {16842901, 2130969943};
    public static final int[] attrIdsEleventh = {2130968727, 2130968729, 2130968730};
    /**
     * Holds 38 ids: one leading value followed by a consecutive run of 37.
     */
    public static final int[] attrIdsTwelfth = {16842927, 2130970074, 2130970075, 2130970076, 2130970077, 2130970078, 2130970079,
            2130970080, 2130970081, 2130970082, 2130970083, 2130970084, 2130970085, 2130970086, 2130970087, 2130970088,
            2130970089, 2130970090, 2130970091, 2130970092, 2130970093, 2130970094, 2130970095, 2130970096, 2130970097,
            2130970098, 2130970099, 2130970100, 2130970101, 2130970102, 2130970103, 2130970104, 2130970105, 2130970106,
            2130970107, 2130970108, 2130970109, 2130970110};
}

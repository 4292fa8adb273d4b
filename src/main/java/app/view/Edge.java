/*
 * Holds four boolean side flags with value equality over all four, a matching hash and a readable
 * string form.
 */
package app.view;


public final class Edge {
    public boolean left = false;
    public boolean top = false;
    public boolean right = false;
    public boolean bottom = false;

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Edge)) return false;
        Edge other = (Edge) o;
        if (left != other.left) return false;
        if (top != other.top) return false;
        if (right != other.right) return false;
        return bottom == other.bottom;
    }

    @Override
    public final int hashCode() {
        // The hash is ((left*31 + top)*31 + right)*31 + bottom, using 1 for true; for example,
        // left and bottom true give 29791 + 1 = 29792.
        int result = (left ? 1 : 0) * 31;
        result += (top ? 1 : 0);
        result *= 31;
        result += (right ? 1 : 0);
        result *= 31;
        return result + (bottom ? 1 : 0);
    }

    @Override
    public final String toString() {
        return new StringBuilder("Edge(left=").append(left).append(", top=").append(top).append(", right=")
                .append(right).append(", bottom=").append(bottom).append(')').toString();
    }
}

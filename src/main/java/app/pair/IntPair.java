/*
 * Immutable pair of ints compared by value: equals needs another IntPair with the same first and
 * second.
 */
package app.pair;

public class IntPair {

    public final int first;
    public final int second;


    public IntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }


    @Override
    public final boolean equals(Object object) {
        if (!(object instanceof IntPair)) return false;
        IntPair pair = (IntPair) object;
        return first == pair.first && second == pair.second;
    }


    @Override
    public final int hashCode() {
        // XOR of the fields, so (3, 5) hashes to 6, and the swapped pair (5, 3) has that same
        // hash.
        return first ^ second;
    }


    @Override
    public final String toString() {
        // Prints first, then second in parentheses: (3, 5) gives "3(5)".
        return new StringBuilder().append(first).append("(").append(second).append(')').toString();
    }
}

/*
 * Parses a maze text file line by line into a map of its size and three vectors of coordinates.
 * Each line that is not blank or a comment is split on whitespace, and the fields after the first
 * are parsed as longs. The first field plus the count of numbers then selects the item. A size
 * line must come before any point line, and every point is checked against the size in force at
 * that line. Errors carry the file name, the 1-based line number, a reason and the trimmed line.
 */
package labyrinth;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.IPersistentVector;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

/**
 * labyrinth.maze/read-input-file: reads a maze file into {:width :height :depth :walls :srcs :dsts}.
 * One item a line: "d W H D" the size, "p X1 Y1 Z1 X2 Y2 Z2" a pair to route, "w X Y Z" a wall;
 * blank lines and lines starting with # are skipped. A bad line throws, naming it.
 */
public final class maze$read_input_file extends AFunction {
    static final Keyword WIDTH = RT.keyword(null, "width");
    static final Keyword HEIGHT = RT.keyword(null, "height");
    static final Keyword DEPTH = RT.keyword(null, "depth");
    static final Keyword WALLS = RT.keyword(null, "walls");
    static final Keyword SRCS = RT.keyword(null, "srcs");
    static final Keyword DSTS = RT.keyword(null, "dsts");
    static final Var STR_TO_INT = RT.var("labyrinth.util", "str->int");
    static final Var ALLOC = RT.var("labyrinth.coordinate", "alloc");
    static final Var IS_POINT_VALID = RT.var("labyrinth.grid", "is-point-valid?");

    public Object invoke(Object inputFileName) {
        List<String> lines;
        try {
            // The name must be a String. The whole file is read at once, and an IOException is
            // rethrown unchanged through sneakyThrow, since invoke cannot declare it.
            lines = Files.readAllLines(Paths.get((String) inputFileName));
        } catch (IOException e) {
            throw Util.sneakyThrow(e);
        }
        IFn alloc = (IFn) ALLOC.getRawRoot();
        IPersistentMap size = null;
        IPersistentVector walls = PersistentVector.EMPTY, srcs = PersistentVector.EMPTY, dsts = PersistentVector.EMPTY;
        // n counts from 1 so that messages name the line as an editor shows it; skipped lines
        // still count.
        for (int n = 1; n <= lines.size(); n++) {
            String line = lines.get(n - 1).trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            // Splitting the trimmed line on runs of whitespace gives the keyword first and its
            // numbers after; a lone keyword gives an empty v.
            String[] fields = line.split("\\s+");
            Object[] v = new Object[fields.length - 1];
            try {
                for (int i = 0; i < v.length; i++) {
                    // str->int calls Long.parseLong, so any field that is not an integer ends here
                    // with the line's number.
                    v[i] = ((IFn) STR_TO_INT.getRawRoot()).invoke(fields[i + 1]);
                }
            } catch (NumberFormatException e) {
                throw bad(inputFileName, n, line, "not a number");
            }
            // Keyword and count together pick the item: "p 1 2 3 4 5 6" gives p6, while "w 1 2"
            // gives w2, which falls through to the unknown-item error.
            String item = fields[0] + v.length;
            if (item.equals("d3")) {
                // The d values are not range-checked; a later d line replaces the size for the
                // lines after it.
                size = RT.map(WIDTH, v[0], HEIGHT, v[1], DEPTH, v[2]);
            } else if (!item.equals("p6") && !item.equals("w3")) {
                throw bad(inputFileName, n, line, "unknown item or wrong field count");
            } else if (size == null) {
                throw bad(inputFileName, n, line, "no d line before it");
            } else {
                Object a = alloc.invoke(v[0], v[1], v[2]);
                // A wall has one point, so b repeats a and the check below tests that point twice.
                Object b = item.equals("p6") ? alloc.invoke(v[3], v[4], v[5]) : a;
                IFn valid = (IFn) IS_POINT_VALID.getRawRoot();
                if (!RT.booleanCast(valid.invoke(size, a)) || !RT.booleanCast(valid.invoke(size, b))) {
                    throw bad(inputFileName, n, line, "point outside the grid");
                }
                if (item.equals("p6")) {
                    // cons on a vector appends, so srcs and dsts keep file order and index i of
                    // each belongs to the same p line.
                    srcs = srcs.cons(a);
                    dsts = dsts.cons(b);
                } else {
                    walls = walls.cons(a);
                }
            }
        }
        if (size == null) {
            throw new IllegalArgumentException(inputFileName + ": no d line");
        }
        // Adding the three vectors to the size map gives the result; an empty vector stands for no
        // items of that kind.
        return size.assoc(WALLS, walls).assoc(SRCS, srcs).assoc(DSTS, dsts);
    }

    static IllegalArgumentException bad(Object inputFileName, int n, String line, String why) {
        return new IllegalArgumentException(inputFileName + ", line " + n + ": " + why + ": " + line);
    }
}

/*
 * Computes graph edit distances between pairs of graphs, using one GraphEditDistanceBLPF2 instance
 * built from fixed costs of 1.0 and two IdentityDistance label measures. When the third argument
 * is "--runtime", every graph in one file is compared with every graph in that same file, itself
 * included, and only the nanosecond timing of each comparison is written, one per line, to the
 * output file. Otherwise each graph of the query file is compared with each graph of the database
 * file. The results are then sorted by ascending distance and printed.
 */
package cli.ged;

import comparison.distance.IdentityDistance;
import comparison.distance.graph.edit.GraphEditCosts;
import comparison.distance.graph.edit.GraphEditDistanceBLPF2;

import graph.LGraph;

import io.GraphReader;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

/**
 * Compute Graph Edit Distance.
 *
 */
public class GED {

    public static void main(String[] args) throws IOException {
        // The length check comes first so that args[2] is only read when it exists; two-argument
        // calls fall through to the query/database mode.
        if (args.length > 2 && args[2].equals("--runtime")) {
            String dbFileName = args[0];
            String outFileName = args[1];
            ArrayList<LGraph<String, String>> db = GraphReader.readGraphs(dbFileName);
            GraphEditCosts<String, String> gec = new GraphEditCosts<String, String>(1.0, 1.0, 1.0, 1.0, new IdentityDistance(), new IdentityDistance(2.0d));
            GraphEditDistanceBLPF2<String, String> ged = new GraphEditDistanceBLPF2<String, String>(gec);
            ArrayList<Result> dists = new ArrayList<Result>(db.size());
            for (int i = 0; i < db.size(); i++) {
                LGraph<String, String> query = db.get(i);
                for (int j = 0; j < db.size(); j++) {
                    LGraph<String, String> target = db.get(j);
                    // Only the compute call is timed, so reading the graphs is excluded; n graphs
                    // yield n*n timings.
                    long startTime = System.nanoTime();
                    double dist = ged.compute(query, target);
                    long duration = System.nanoTime() - startTime;
                    dists.add(new Result(query, target, dist, duration));
                }
            }
            if (outFileName != null) {
                BufferedWriter bw = new BufferedWriter(new FileWriter(outFileName));
                for (Result p : dists) {
                    // Lines follow loop order (query-major, target-minor) because this list is
                    // never sorted.
                    bw.write(p.getTime() + "\n");
                }
                bw.close();
            }
        } else {
            String queryFileName = args[0];
            String dbFileName = args[1];
            ArrayList<LGraph<String, String>> querys = GraphReader.readGraphs(queryFileName);
            ArrayList<LGraph<String, String>> db = GraphReader.readGraphs(dbFileName);
            GraphEditCosts<String, String> gec = new GraphEditCosts<String, String>(1.0, 1.0, 1.0, 1.0, new IdentityDistance(), new IdentityDistance(2.0d));
            GraphEditDistanceBLPF2<String, String> ged = new GraphEditDistanceBLPF2<String, String>(gec);
            // The capacity is only an initial hint; the list grows to querys.size() * db.size()
            // entries.
            ArrayList<Result> dists = new ArrayList<Result>(db.size());
            for (int i = 0; i < querys.size(); i++) {
                LGraph<String, String> query = querys.get(i);
                for (int j = 0; j < db.size(); j++) {
                    LGraph<String, String> target = db.get(j);
                    long startTime = System.nanoTime();
                    double dist = ged.compute(query, target);
                    long duration = System.nanoTime() - startTime;
                    dists.add(new Result(query, target, dist, duration));
                }
            }
            // Collections.sort is stable, so pairs with equal distance keep their
            // query-then-target loop order.
            Collections.sort(dists);
            for (Result p : dists) {
                System.out.println(p);
            }
        }
    }

    /**
     * Holds both graphs, their distance and the compute time for one compared pair.
     */
    public static class Result implements Comparable<Result> {

        LGraph<String, String> query;
        LGraph<String, String> target;
        double dist;
        long time;

        public Result(LGraph<String, String> query, LGraph<String, String> target, double dist, long time) {
            this.query = query;
            this.target = target;
            this.dist = dist;
            this.time = time;
        }

        public long getTime() {
            return time;
        }

        @Override
        public String toString() {
            // Prints the query vertex and edge counts, then the target vertex and edge counts,
            // then the distance, all tab-separated.
            return query.getGraph().getVertexCount() + "\t" +
                   query.getGraph().getEdgeCount() + "\t" +
                   target.getGraph().getVertexCount() + "\t" +
                   target.getGraph().getEdgeCount() + "\t" +
                   dist;
        }

        @Override
        public int compareTo(Result o) {
            // Orders by distance alone; under Double.compare a NaN distance sorts after all
            // numbers.
            return Double.compare(dist, o.dist);
        }
    }
}

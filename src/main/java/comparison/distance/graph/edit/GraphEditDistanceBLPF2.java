package comparison.distance.graph.edit;

import com.google.ortools.Loader;
import com.google.ortools.linearsolver.MPConstraint;
import com.google.ortools.linearsolver.MPObjective;
import com.google.ortools.linearsolver.MPSolver;
import com.google.ortools.linearsolver.MPVariable;

import edu.uci.ics.jung.graph.UndirectedSparseGraph;

import graph.LGraph;

/**
 * Exact graph edit distance as the binary linear program F2 of Lerouge, Abu-Aisheh, Raveaux,
 * Heroux and Adam (Pattern Recognition 72, 2017), solved with SCIP.
 */
public class GraphEditDistanceBLPF2<V, E> {

    static {
        // Runs once per class load, so the native solver exists before any createSolver call.
        Loader.loadNativeLibraries();
    }

    GraphEditCosts<V, E> gec;

    public GraphEditDistanceBLPF2(GraphEditCosts<V, E> gec) {
        this.gec = gec;
    }

    public double compute(LGraph<V, E> g1, LGraph<V, E> g2) {
        UndirectedSparseGraph<Integer, Integer> h1 = g1.getGraph();
        UndirectedSparseGraph<Integer, Integer> h2 = g2.getGraph();
        // With two empty graphs, no variables are made and the result is the offset alone, 0.
        int n1 = h1.getVertexCount(), n2 = h2.getVertexCount();
        int m1 = h1.getEdgeCount(), m2 = h2.getEdgeCount();
        MPSolver solver = MPSolver.createSolver("SCIP");
        MPObjective objective = solver.objective();
        // Deleting all of g1 and inserting all of g2; each substitution lowers this.
        objective.setOffset(n1 * gec.vertexDeletion + n2 * gec.vertexInsertion
                + m1 * gec.edgeDeletion + m2 * gec.edgeInsertion);
        // x[i][k]: vertex i of g1 is substituted by vertex k of g2.
        MPVariable[][] x = new MPVariable[n1][n2];
        for (int i = 0; i < n1; i++) {
            for (int k = 0; k < n2; k++) {
                // Vertex ids are used as array indices, which holds only because LGraph numbers
                // vertices from 0.
                x[i][k] = solver.makeBoolVar("");
                // Substitution replaces one deletion and one insertion. With unit costs and equal
                // labels the coefficient is 0 - 1 - 1 = -2, so the match saves 2.
                objective.setCoefficient(x[i][k], gec.vertexDistance.distance(g1.getVertexLabel(i), g2.getVertexLabel(k))
                        - gec.vertexDeletion - gec.vertexInsertion);
            }
        }
        // y[ij][kl]: edge ij of g1 is substituted by edge kl of g2.
        MPVariable[][] y = new MPVariable[m1][m2];
        for (int ij = 0; ij < m1; ij++) {
            for (int kl = 0; kl < m2; kl++) {
                y[ij][kl] = solver.makeBoolVar("");
                objective.setCoefficient(y[ij][kl], gec.edgeDistance.distance(g1.getEdgeLabel(ij), g2.getEdgeLabel(kl))
                        - gec.edgeDeletion - gec.edgeInsertion);
            }
        }
        // Each vertex is substituted at most once.
        for (int i = 0; i < n1; i++) {
            MPConstraint c = solver.makeConstraint(0, 1);
            for (int k = 0; k < n2; k++) {
                c.setCoefficient(x[i][k], 1);
            }
        }
        for (int k = 0; k < n2; k++) {
            MPConstraint c = solver.makeConstraint(0, 1);
            for (int i = 0; i < n1; i++) {
                c.setCoefficient(x[i][k], 1);
            }
        }
        // Edges of g2 at k take edge ij only when i or j is substituted by k.
        for (int k = 0; k < n2; k++) {
            for (int ij = 0; ij < m1; ij++) {
                // For each edge ij of g1 and vertex k of g2: the sum of y over the edges at k must
                // be at most x[i][k] + x[j][k]. An edge can then only map onto edges that touch
                // the image of one of its ends.
                MPConstraint c = solver.makeConstraint(Double.NEGATIVE_INFINITY, 0);
                for (int kl : h2.getIncidentEdges(k)) {
                    c.setCoefficient(y[ij][kl], 1);
                }
                // Edge and endpoint ids index y and x directly, so they must match LGraph's
                // numbering.
                c.setCoefficient(x[h1.getEndpoints(ij).getFirst()][k], -1);
                c.setCoefficient(x[h1.getEndpoints(ij).getSecond()][k], -1);
            }
        }
        objective.setMinimization();
        solver.solve();
        // The value includes the offset, so it is the whole edit cost and not only the savings.
        return objective.value();
    }
}

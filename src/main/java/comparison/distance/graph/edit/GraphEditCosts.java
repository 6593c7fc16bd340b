/*
 * Holds the costs of deleting and inserting vertices and edges, plus the label distances for
 * substituting them; GraphEditDistanceBLPF2 reads these package-private fields directly when
 * building its objective.
 */
package comparison.distance.graph.edit;

import comparison.distance.IdentityDistance;

/**
 * Costs of the graph edit operations.
 *
 */
public class GraphEditCosts<V, E> {

    double vertexDeletion;
    double vertexInsertion;
    double edgeDeletion;
    double edgeInsertion;
    /**
     * A substitution lowers the objective only when this distance is below vertex deletion plus
     * insertion.
     */
    IdentityDistance vertexDistance;
    IdentityDistance edgeDistance;

    public GraphEditCosts(double vertexDeletion, double vertexInsertion, double edgeDeletion, double edgeInsertion,
            IdentityDistance vertexDistance, IdentityDistance edgeDistance) {
        this.vertexDeletion = vertexDeletion;
        this.vertexInsertion = vertexInsertion;
        this.edgeDeletion = edgeDeletion;
        this.edgeInsertion = edgeInsertion;
        this.vertexDistance = vertexDistance;
        this.edgeDistance = edgeDistance;
    }
}

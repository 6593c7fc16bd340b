package graph;

import edu.uci.ics.jung.graph.UndirectedSparseGraph;

import java.util.ArrayList;

/**
 * Undirected graph with a label on each vertex and each edge. Vertices and edges are numbered
 * 0, 1, 2, ... in the order they are added.
 */
public class LGraph<V, E> {

    UndirectedSparseGraph<Integer, Integer> graph = new UndirectedSparseGraph<Integer, Integer>();
    ArrayList<V> vertexLabels = new ArrayList<V>();
    ArrayList<E> edgeLabels = new ArrayList<E>();

    public UndirectedSparseGraph<Integer, Integer> getGraph() {
        return graph;
    }

    public void addVertex(V label) {
        // The new id is the current label count, so vertex ids always equal indices into
        // vertexLabels.
        graph.addVertex(vertexLabels.size());
        vertexLabels.add(label);
    }

    public void addEdge(int v1, int v2, E label) {
        // The edge id is the label count, so getEdgeLabel(e) returns the label of edge e.
        graph.addEdge(edgeLabels.size(), v1, v2);
        edgeLabels.add(label);
    }

    public V getVertexLabel(int v) {
        return vertexLabels.get(v);
    }

    public E getEdgeLabel(int e) {
        return edgeLabels.get(e);
    }
}

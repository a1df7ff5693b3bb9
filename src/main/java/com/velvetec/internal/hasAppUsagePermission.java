package com.velvetec.internal;

import org.w3c.dom.Node;

import java.util.List;

import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;

/**
 * A node of the tree of XML paths a geo package keeps: a path and the child paths kept under it
 * (null: everything under it).
 */
public final class hasAppUsagePermission {
    private final String path;
    private final List<hasAppUsagePermission> children;

    public hasAppUsagePermission(String path, List<hasAppUsagePermission> children) {
        this.path = path;
        this.children = children;
    }

    /**
     * Copies the node at this path out of the document, with only the listed child paths under it;
     * null when the document has no node there.
     */
    public Node CancelReason(Node document, XPath xPath) throws XPathExpressionException {
        // Every path, the children's too, is evaluated from the whole document, so child paths
        // resolve from the document and not from this node.
        Node node = (Node) xPath.evaluate(path, document, XPathConstants.NODE);
        if (node == null) {
            return null;
        }
        if (children == null) {
            return node.cloneNode(true);
        }
        // A shallow clone keeps the element and its attributes but none of its children; an empty
        // child list yields just that. Child paths that match nothing are skipped.
        Node copy = node.cloneNode(false);
        for (hasAppUsagePermission child : children) {
            Node childCopy = child.CancelReason(document, xPath);
            if (childCopy != null) {
                copy.appendChild(childCopy);
            }
        }
        return copy;
    }
}

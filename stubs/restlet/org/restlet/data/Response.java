/*
 * Stand-in for Restlet 1.x's org.restlet.data.Response, which no package registry serves:
 * holds the body of an HTTP answer and reads it as XML.
 */
package org.restlet.data;

import java.io.ByteArrayInputStream;

import javax.xml.parsers.DocumentBuilderFactory;

import org.restlet.resource.DomRepresentation;

public class Response {

    private final byte[] entity;

    /**
     * Only the body is kept; Restlet's Response also holds its request and status.
     */
    public Response(byte[] entity) {
        this.entity = entity;
    }

    /**
     * Parses the body as an XML document.
     */
    public DomRepresentation getEntityAsDom() {
        try {
            return new DomRepresentation(DocumentBuilderFactory.newInstance().newDocumentBuilder()
                    .parse(new ByteArrayInputStream(entity)));
        } catch (Exception e) {
            throw new IllegalStateException("The entity is not XML.", e);
        }
    }
}

/*
 * Holds the success flag that Gson fills from a blog response body.
 */
package com.brirotix.app.model;

public class BlogResponse {

    private boolean success;

    public boolean isSuccess() {
        return success;
    }
}

/*
 * An abstract base with no members; RequestParams extends it.
 */
package com.evralin.memeda.api.model;

public abstract class BaseRequest {

}

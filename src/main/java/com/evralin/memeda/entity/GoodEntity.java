package com.evralin.memeda.entity;

import java.io.Serializable;

/**
 * Product parsed by GoodRequest (ecshop goods.php). No code reads a field of it, so it keeps none;
 * Gson skips the reply's keys.
 */
public class GoodEntity implements Serializable {
}

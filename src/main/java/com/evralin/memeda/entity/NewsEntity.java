package com.evralin.memeda.entity;

import java.io.Serializable;

/**
 * One entry of a NewsListEntity page; nothing reads its fields.
 */
public class NewsEntity implements Serializable {
}

package com.sollerex.clicker.model;

/**
 * 基础类
 */
public abstract class BaseModel {
}

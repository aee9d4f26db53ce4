// Stand-in (stubs/wheelpicker, see README) for com.github.gzuliyujiang.wheelpicker.entity.CountyEntity, from a library that no registry serves.
package com.github.gzuliyujiang.wheelpicker.entity;

/**
 * A county. The picker has no county wheel and always reports none.
 */
public class CountyEntity {
}

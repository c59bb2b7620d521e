package kd.bos.dataentity.entity;

import java.util.ArrayList;

/** Stand-in for the host platform's entry rows. */
public class DynamicObjectCollection extends ArrayList<DynamicObject> {
}

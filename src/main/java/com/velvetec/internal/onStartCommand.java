package com.velvetec.internal;

import com.velvetec.workmanager.datatypes.Data;

import java.util.List;

/**
 * Merges the inputs of a work (its own input and its prerequisites' outputs) into the one Data its
 * worker gets.
 */
public abstract class onStartCommand {
    /**
     * Implementations choose how equal keys resolve; onCreate lets the later value win.
     */
    public abstract Data getCode(List<Data> inputs);
}

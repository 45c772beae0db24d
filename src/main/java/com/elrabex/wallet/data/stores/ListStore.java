/*
 * Base holder for an in-memory list that starts empty and is publicly mutable.
 */
package com.elrabex.wallet.data.stores;

import java.util.ArrayList;
import java.util.List;

public abstract class ListStore<T> {

    public List<T> data = new ArrayList<>();

}

/*
 * Declares how a screen is handed alien beams to manage.
 */
package com.selmevel.tiled.SCREEN;

import com.selmevel.tiled.balas.beanBase;

public interface todaslasScreen {
    public void metebalaalien(beanBase beamalien);

}

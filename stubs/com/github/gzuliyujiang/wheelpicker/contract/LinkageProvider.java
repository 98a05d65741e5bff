// Stand-in for AndroidPicker (com.github.gzuliyujiang.wheelpicker.contract.LinkageProvider), not served here:
// the data of a LinkageWheelLayout, where the second (and third) wheel's items depend on the wheels before it.
// Items are shown by their toString().
package com.github.gzuliyujiang.wheelpicker.contract;

import java.util.List;

public interface LinkageProvider {

    /** 2 or 3: how many wheels are shown. */
    int countLevel();

    List<?> provideFirstData();

    List<?> linkageSecondData(int firstIndex);

    List<?> linkageThirdData(int firstIndex, int secondIndex);

    /** The index of the value among the first wheel's items, or -1. */
    int findFirstIndex(Object firstValue);

    int findSecondIndex(int firstIndex, Object secondValue);

    int findThirdIndex(int firstIndex, int secondIndex, Object thirdValue);
}

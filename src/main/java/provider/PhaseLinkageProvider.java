/*
 * Adapts a list of phases to the wheel picker's two-level linkage contract: the first wheel lists
 * the phases, and the second lists the grades of the phase at the chosen index. The third level is
 * always empty and finds nothing.
 */
package provider;

import com.github.gzuliyujiang.wheelpicker.contract.LinkageProvider;
import com.pellero.palmesh.biz.model.Grade;
import com.pellero.palmesh.biz.model.Phase;

import java.util.Collections;
import java.util.List;

/**
 * Two linked wheels: the school phases, and the grades of the phase chosen on the first wheel.
 */
public class PhaseLinkageProvider implements LinkageProvider {

    private final List<Phase> phases;

    public PhaseLinkageProvider(List<Phase> phases) {
        this.phases = phases;
    }

    @Override
    public int countLevel() {
        return 2;
    }

    @Override
    public List<Phase> provideFirstData() {
        return phases;
    }

    @Override
    public List<Grade> linkageSecondData(int firstIndex) {
        // An index out of range or a phase without grades gives an empty wheel instead of an
        // exception.
        if (firstIndex < 0 || firstIndex >= phases.size() || phases.get(firstIndex).getGrades() == null) {
            return Collections.emptyList();
        }
        return phases.get(firstIndex).getGrades();
    }

    @Override
    public List<?> linkageThirdData(int firstIndex, int secondIndex) {
        return Collections.emptyList();
    }

    @Override
    public int findFirstIndex(Object firstValue) {
        return firstValue == null ? -1 : phases.indexOf(firstValue);
    }

    @Override
    public int findSecondIndex(int firstIndex, Object secondValue) {
        // Lookups use equals() on the lists. A null or absent value gives -1, and so does any
        // second value when the first index is out of range.
        return secondValue == null ? -1 : linkageSecondData(firstIndex).indexOf(secondValue);
    }

    @Override
    public int findThirdIndex(int firstIndex, int secondIndex, Object thirdValue) {
        return -1;
    }
}

// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator...abs.IPagerIndicator), not served here:
// the mark under the selected title; a view implementing it is laid over the titles.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerIndicator {

    void onPageSelected(int position);
}

/*
 * Lays out the returned service icons as a grid of five per row inside a container. Each full row
 * inflates a five-cell layout, and a shorter last row inflates a four-cell layout with cells
 * hidden to fit. The image and text views are gathered in order into two parallel lists, so that
 * position i in either list matches item i in the data. Each item's icon, name and click handler
 * are then bound through those lists. Clicks are passed to LifeCauseServicePresenter together with
 * the label given at construction.
 */
package com.bm.ltlq.revision.presenter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.bm.ltlq.revision.R
import com.bm.ltlq.revision.model.vo.IconInfoVo
import com.lib.glide.GlideUtil
import com.lib.listener.RequestListener
import com.lib.network.RequestResult
import kotlin.math.ceil

/**
 * Callback for one icon-list request. rightsLineView may be null and is then simply not toggled,
 * and label is passed through unchanged on every icon click.
 */
class RightsServiceTypeListCallback(private val rightsBoxLL:LinearLayout,
                                    val rightsLineView: View?,
                                    private val context: Context,
                                    private val presenter: LifeCauseServicePresenter,
                                    private val label:Int) : RequestListener<List<IconInfoVo>> {
    override fun onRequestSuccess(data: RequestResult<List<IconInfoVo>>) {
        try {
            // Clears earlier rows first, so a repeated response rebuilds the grid instead of
            // adding rows below it.
            rightsBoxLL.removeAllViews()
            if(data.data.isNotEmpty()){
                rightsBoxLL.visibility = View.VISIBLE
                rightsLineView?.visibility = View.VISIBLE
                val imgList = mutableListOf<View>()
                val txtList = mutableListOf<View>()
                // Rows are rounded up. With 12 items, 12/5.0 = 2.4 gives 3 rows and lastSize = 12
                // % 5 = 2.
                val rows = ceil(data.data.size / 5.toDouble()).toInt()
                // A lastSize of 0 means every row is full; for 10 items there are 2 rows, both
                // using the five-cell layout.
                val lastSize = data.data.size % 5

                LogUtils.e("总数：" + data.data.size, "rows:$rows", "lastSize$lastSize")

                // Every full row adds 5 views to each list and the last partial row adds lastSize.
                // So both lists end up exactly as long as the data, and list index equals data
                // index.
                for (row in 0 until rows) {
                    //如果是最后一行是，需要比较数量，判断应该展示的布局
                    if (row == rows - 1 && lastSize != 0) {
                        val view = View.inflate(context, R.layout.view_rights_grid_n, null)
                        rightsBoxLL.addView(view)
                        //获取资源id
                        val rowTopLL = view.findViewById<LinearLayout>(R.id.rowTopLL)

                        val row1IV = view.findViewById<ImageView>(R.id.row1IV)
                        val row1TV = view.findViewById<TextView>(R.id.row1TV)
                        val row2IV = view.findViewById<ImageView>(R.id.row2IV)
                        val row2TV = view.findViewById<TextView>(R.id.row2TV)
                        val row3CV = view.findViewById<CardView>(R.id.row3CV)
                        val row3IV = view.findViewById<ImageView>(R.id.row3IV)
                        val row3TV = view.findViewById<TextView>(R.id.row3TV)
                        val row4CV = view.findViewById<CardView>(R.id.row4CV)
                        val row4IV = view.findViewById<ImageView>(R.id.row4IV)
                        val row4TV = view.findViewById<TextView>(R.id.row4TV)

                        // The view order added here decides which data items land in which cells.
                        // With 12 items, row 2 takes items 10 and 11 in row1 and row2, while the
                        // row3 and row4 cards are hidden.
                        when (lastSize) {
                            // A single leftover item hides the whole top line of the layout and
                            // uses only the row4 cell.
                            1 -> {
                                rowTopLL.visibility = View.GONE
                                imgList.add(row4IV)
                                txtList.add(row4TV)
                            }
                            2 -> {
                                row3CV.visibility = View.GONE
                                row4CV.visibility = View.GONE
                                imgList.add(row1IV)
                                txtList.add(row1TV)
                                imgList.add(row2IV)
                                txtList.add(row2TV)
                            }
                            3 -> {
                                row4CV.visibility = View.GONE
                                imgList.add(row1IV)
                                txtList.add(row1TV)
                                imgList.add(row2IV)
                                txtList.add(row2TV)
                                imgList.add(row3IV)
                                txtList.add(row3TV)
                            }
                            4 -> {
                                imgList.add(row1IV)
                                txtList.add(row1TV)
                                imgList.add(row2IV)
                                txtList.add(row2TV)
                                imgList.add(row3IV)
                                txtList.add(row3TV)
                                imgList.add(row4IV)
                                txtList.add(row4TV)
                            }
                        }

                    } else {
                        // A full row always takes five consecutive items, from grid1 to grid5.
                        val view = View.inflate(context, R.layout.view_rights_grid, null)
                        rightsBoxLL.addView(view)
                        //获取资源id
                        imgList.add(view.findViewById(R.id.grid1IV))
                        txtList.add(view.findViewById(R.id.grid1TV))
                        imgList.add(view.findViewById(R.id.grid2IV))
                        txtList.add(view.findViewById(R.id.grid2TV))
                        imgList.add(view.findViewById(R.id.grid3IV))
                        txtList.add(view.findViewById(R.id.grid3TV))
                        imgList.add(view.findViewById(R.id.grid4IV))
                        txtList.add(view.findViewById(R.id.grid4TV))
                        imgList.add(view.findViewById(R.id.grid5IV))
                        txtList.add(view.findViewById(R.id.grid5TV))
                    }
                }

                /**
                 * 图标显示
                 */
                imgList.forEachIndexed { index, iv ->
                    if (index < data.data.size) {
                        // The index pairs this item with its image and text view, since both lists
                        // were filled in data order.
                        val vo = data.data[index]
                        val zhBackground = vo.zhBackground
                        // The icon is loaded only when a background URL is present; otherwise the
                        // image view keeps its layout default.
                        if (!StringUtils.isEmpty(zhBackground)) {
                            GlideUtil.loadImage(context, zhBackground, iv as ImageView, R.drawable.icon_default_square)
                        }
                        (txtList[index] as TextView).text = vo.name
                        //点击事件
                        iv.setOnClickListener { presenter.navigationToPageByMenuId(vo, label) }
                    }
                }
            }else{
                // An empty list hides both the container and the line.
                rightsBoxLL.visibility = View.GONE
                rightsLineView?.visibility = View.GONE
            }
        }catch (e:Exception){
            // Any exception, including a null payload, is only printed, so the container keeps
            // whatever rows were built before the error.
            e.printStackTrace()
        }
    }



    /**
     * Failures only show the error text; the grid and line keep their current state.
     */
    override fun onRequestFailure(error: String?, e: Throwable?) {
        ToastUtils.showShort(error)
    }
}

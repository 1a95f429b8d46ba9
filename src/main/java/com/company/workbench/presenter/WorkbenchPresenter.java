/*
 * Sends project saves and detail reads through WorkbenchApi. Each one is an anonymous
 * AbstractRequestFunc that is handed, with the caller's listener, to the shared RequestServer.
 */
package com.company.workbench.presenter;

import android.content.Context;

import com.blankj.utilcode.util.StringUtils;
import com.company.workbench.model.api.WorkbenchApi;
import com.company.workbench.model.vo.ProjectVo;
import com.lib.listener.RequestListener;
import com.lib.network.AbstractRequestFunc;
import com.lib.network.RequestServer;
import com.lib.presenter.BasePresenter;

import io.reactivex.Observable;

/**
 * 工作台：立项
 */
public class WorkbenchPresenter extends BasePresenter {

    public WorkbenchPresenter(Context context) {
        super(context);
    }

    /**
     * 保存项目：没有id时新建，有id（变更项目）时修改
     */
    public void saveProject(final ProjectVo projectVo, RequestListener<Object> listener) {
        AbstractRequestFunc<WorkbenchApi> func = new AbstractRequestFunc<WorkbenchApi>(context, listener) {
            @Override
            public Class<WorkbenchApi> getRequestInterfaceClass() {
                return WorkbenchApi.class;
            }

            @Override
            public Observable getObservable(WorkbenchApi api) {
                // isTrimEmpty counts null, "" and whitespace-only values as empty, so an id of "
                // " still posts a new project; any other id sends the same body by PUT.
                if (StringUtils.isTrimEmpty(projectVo.getId())) {
                    return api.addProject(projectVo);
                }
                return api.updateProject(projectVo);
            }
        };
        // A save always shows progress; unlike getProjectDetail, it gives the caller no switch for
        // this.
        func.setShowProgress(true);
        func.setBindRxLifecycle(false);
        RequestServer.getInstance().request(func);
    }

    /**
     * 项目详情
     *
     * @param id 项目id
     */
    public void getProjectDetail(boolean isShowProgress, final String id, RequestListener<ProjectVo> listener) {
        AbstractRequestFunc<WorkbenchApi> func = new AbstractRequestFunc<WorkbenchApi>(context, listener) {
            @Override
            public Class<WorkbenchApi> getRequestInterfaceClass() {
                return WorkbenchApi.class;
            }

            @Override
            public Observable getObservable(WorkbenchApi api) {
                // The captured id is read only here, when the observable is built, and the
                // response body comes back typed as ProjectVo.
                return api.getProjectDetail(id);
            }
        };
        func.setShowProgress(isShowProgress);
        func.setBindRxLifecycle(false);
        RequestServer.getInstance().request(func);
    }
}

/*
 * Holds profile data for one customer id. The user and statistics streams are both switchMap views
 * over idLiveData, so each setId call asks the repository for fresh loads and drops the sources
 * from the previous id.
 */
package com.drarotix.dt.ui.user;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.arch.lifecycle.ViewModel;

import com.drarotix.dt.api.HelperResponse;
import com.drarotix.dt.repository.UserRepository;
import com.drarotix.dt.vo.Resource;
import com.drarotix.dt.vo.User;
import com.drarotix.dt.vo.UserStatistics;

import javax.inject.Inject;

import retrofit2.Call;

public class UserViewModel extends ViewModel {

    private LiveData<Resource<User>> userLiveData;
    private LiveData<Resource<UserStatistics>> statisticsLiveData;
    private MutableLiveData<String> idLiveData = new MutableLiveData<>();

    UserRepository userRepository;

    @Inject
    public UserViewModel(UserRepository userRepository) {
        this.userRepository = userRepository;
        // switchMap calls the repository only once idLiveData has a value and the result has an
        // active observer.
        userLiveData = Transformations.switchMap(idLiveData, userRepository::loadUser);
        statisticsLiveData = Transformations.switchMap(idLiveData, userRepository::loadUserStatistics);
    }

    public LiveData<Resource<User>> getUser() {
        return userLiveData;
    }

    public LiveData<Resource<UserStatistics>> getUserStatistics() {
        return statisticsLiveData;
    }

    public void setId(String id) {
        // setValue must run on the main thread; every call, even one with the same id, is passed
        // on to both switchMap functions.
        idLiveData.setValue(id);
    }

    /**
     * Hands the request straight to the repository; the caller enqueues the returned call and
     * handles its result.
     */
    public Call<HelperResponse> userLogin(int type, String content) {
        return userRepository.userLogin(type, content);
    }
}

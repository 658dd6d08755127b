package app.ui

class EmptyModel {
    // 기본 생성자
}

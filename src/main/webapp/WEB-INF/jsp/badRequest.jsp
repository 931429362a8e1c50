<%@ page session="false" contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>不正なリクエストです - welnevio</title></head>
<body><h1>不正なリクエストです</h1><p>リクエストの内容が正しくありません。</p><p><a href="${pageContext.request.contextPath}/index.html">トップページへ</a></p></body></html>
